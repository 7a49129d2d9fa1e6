/*
 * Click handler that asks its BackgroundSelectView owner to show the love panel through a static
 * helper.
 */
package unnamed;

import android.view.View;

public class ShowLovePanelClickListener implements View.OnClickListener {

    public final BackgroundSelectView owner;

    public ShowLovePanelClickListener(BackgroundSelectView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BackgroundSelectView.triggerShowLovePanel(owner);
    }
}
