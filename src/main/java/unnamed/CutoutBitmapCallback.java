/*
 * Receives a loaded bitmap for the cutout screen, ends that screen's loading state and hands the
 * bitmap to its cutout layout for editing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

public class CutoutBitmapCallback implements BitmapCallback {

    public final CutoutActivity activity;

    public CutoutBitmapCallback(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Loading is ended first and unconditionally, even when the layout is absent and the
        // bitmap is dropped.
        CutoutActivity.finishLoading(activity);
        if (CutoutActivity.getCutoutLayout(activity) != null) {
            CutoutActivity.getCutoutLayout(activity).setEditBitmap(bitmap);
        }
    }

}
