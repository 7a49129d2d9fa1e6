/*
 * Applies a tapped background thumbnail to the template collage through its collage operation. It
 * then clears the activity's keep-background flag.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

public class TemplateBackgroundListener implements BackgroundSelectView.BgItemClickListener {

    public final TemplateCollageActivity activity;

    public TemplateBackgroundListener(TemplateCollageActivity templateCollageActivity) {
        this.activity = templateCollageActivity;
    }

    @Override
    public void onBgItemClick(BaseThumbnail item) {
        TemplateCollageActivity.getCollageOperation(activity).setBackground(item);
        // The flag is cleared only after the new background has been set, and this happens on
        // every pick.
        TemplateCollageActivity.setKeepBackground(this.activity, false);
    }
}
