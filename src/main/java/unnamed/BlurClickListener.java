/*
 * Turns a photo chosen in the template collage's background bar into its blurred background, then
 * sets the activity's keep-background flag.
 */
package unnamed;

import android.net.Uri;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/** A photo picked in the background bar becomes the blurred background. */
public class BlurClickListener implements BgImageAdapter.ImageSelectListener {
    public final TemplateCollageActivity activity;

    public BlurClickListener(TemplateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(Uri uri) {
        TemplateCollageActivity.getCollageOperation(activity).setBlurBackground(uri);
        // The keep flag is set on every pick, even when the same photo is chosen again.
        TemplateCollageActivity.setKeepBackground(activity, true);
    }
}
