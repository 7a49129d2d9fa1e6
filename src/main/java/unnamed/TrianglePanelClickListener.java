/*
 * Click handler that forwards any click to its BackgroundSelectView so it shows the triangle
 * panel.
 */
package unnamed;

import android.view.View;

public class TrianglePanelClickListener implements View.OnClickListener {
    public final BackgroundSelectView owner;

    public TrianglePanelClickListener(BackgroundSelectView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BackgroundSelectView.triggerShowTrianglePanel(owner);
    }
}
