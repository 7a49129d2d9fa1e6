/*
 * blurBar may be null, so the background list is hidden only when one exists. toggleBackMenu then
 * undoes the toggle made when the list was shown.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/** The back bar of a background list closes the list and itself. */
public class BackMenuBarListener implements ActionPanel.Callback {
    public final TemplateCollageActivity activity;

    public BackMenuBarListener(TemplateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (activity.blurBar != null) {
            activity.blurBar.hideBgSelect();
        }
        activity.toggleBackMenu();
    }
}
