/*
 * Continues the activity's cell-by-cell photo load. Once the filtered bitmap arrives, it replaces
 * the cell's bitmap, records the filter type on the cell, and asks the activity to load cell index
 * + 1.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/** Puts a filtered photo into its cell, keeping the cell's transform, then goes on to the next cell. */
public class MagazineCallback implements FilteredBitmapCallback {
    public final MagzineActivity activity;
    public final LoadImageCallback params;

    public MagazineCallback(LoadImageCallback params) {
        this.activity = params.activity;
        this.params = params;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Bitmap old = params.image.getmBitmap();
        params.image.setImageBitmap(bitmap, params.image.getDisplayMatrix(), 0.1f, 4.0f);
        // The old bitmap is recycled only after the cell holds the new one, and never when the
        // filter returned the same object.
        if (old != null && old != bitmap && !old.isRecycled()) {
            old.recycle();
        }
        params.image.setGpuFilterType(params.filter.getFilterType());
        activity.loadImageIntoLayout(params.layouts, params.index + 1, params.filter);
    }
}
