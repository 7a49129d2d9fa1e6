/*
 * Runnable that hides the text label view and, if it has a text panel, clears and refreshes that
 * panel. Any exception along the way is swallowed, so the task never throws.
 */
package unnamed;

import android.view.View;

public class HideViewTask implements Runnable {
    public final TextLabelEditView view;

    public HideViewTask(TextLabelEditView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {

            this.view.setVisibility(View.INVISIBLE);
            if (TextLabelEditView.textPanelOf(this.view) != null) {
                TextLabelEditView.textPanelOf(this.view).clear();
                TextLabelEditView.textPanelOf(this.view).refresh();
            }
        } catch (Exception ignored) {
        }
    }
}
