/*
 * Acts on an action-panel callback: it returns the activity's background panel, if one exists, to
 * its type selector, then toggles the back menu. The toggle runs even when there is no panel.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

public class ScrapBookCallback implements ActionPanel.Callback {

    public final ScrapBookActivity activity;

    public ScrapBookCallback(ScrapBookActivity scrapBookActivity) {
        this.activity = scrapBookActivity;
    }

    @Override
    public void onAction() {
        if (ScrapBookActivity.getBgPanel(this.activity) != null) {
            ScrapBookActivity.getBgPanel(this.activity).backToTypeSelector();
        }
        ScrapBookActivity.triggerToggleBackMenu(this.activity);
    }
}
