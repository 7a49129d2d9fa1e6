/*
 * Click listener that forwards every click to BackgroundSelectView.triggerShowKimoPanel for its
 * panel, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public class OptionPanelClickListener implements View.OnClickListener {
    public final BackgroundSelectView optionPanel;

    public OptionPanelClickListener(BackgroundSelectView optionPanel) {
        this.optionPanel = optionPanel;
    }

    @Override
    public void onClick(View view) {
        BackgroundSelectView.triggerShowKimoPanel(optionPanel);
    }
}
