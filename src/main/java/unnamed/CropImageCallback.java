/*
 * Puts a loaded bitmap into the crop screen's crop view. A null bitmap is ignored, so the view
 * keeps whatever image it already showed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapCutActivity;

/**
 * Shows the loaded photo in the ratio crop view.
 */
public class CropImageCallback implements BitmapCallback {
    public final ScrapCutActivity activity;

    public CropImageCallback(ScrapCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) ScrapCutActivity.getCropImageView(activity).setImageBitmap(bitmap);
    }
}
