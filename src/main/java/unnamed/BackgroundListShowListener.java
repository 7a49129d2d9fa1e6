/*
 * Each list show toggles the back bar once, and BackMenuBarListener toggles it again on close, so
 * the two calls must stay paired.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/** Opening a background list shows the bar that closes it again. */
public class BackgroundListShowListener implements BackgroundSelectView.ShowListListener {
    public final TemplateCollageActivity activity;

    public BackgroundListShowListener(TemplateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.toggleBackMenu();
    }
}
