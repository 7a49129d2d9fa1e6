/*
 * Takes the decoded photo for the cutout screen: it ends the loading state and hands the bitmap to
 * the activity and to both of its views.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

/**
 * Puts the loaded photo into the cutout and crop views.
 */
public class ImageLoadListener implements BitmapCallback {
    public final CutoutActivity activity;

    public ImageLoadListener(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Hidden before the null check, so the loading state ends even when the views were never
        // made.
        activity.hideLoading();
        // The views are missing when onCreate did not reach initViews (no storage permission).
        if (activity.cutoutLayout != null) {
            activity.sourceBitmap = bitmap;
            activity.cutoutLayout.setEditBitmap(bitmap);
            activity.cropImageView.setImageBitmap(bitmap);
        }
    }
}
