/*
 * Puts a newly filtered bitmap into the parent's image view. The old bitmap is detached and
 * recycled, the view takes the holder's current filter type, and the activity's loading indicator
 * is hidden.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

public class ImageBitmapCallback implements FilteredBitmapCallback {
    public final FilterImageCallback parent;

    public ImageBitmapCallback(FilterImageCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Bitmap currBitmap = this.parent.imageView.getmBitmap();
        // The view is cleared before recycling so it never keeps a reference to a recycled bitmap.
        this.parent.imageView.setImageBitmap(null);
        if (currBitmap != null && !currBitmap.isRecycled()) {
            currBitmap.recycle();
        }
        this.parent.imageView.setImageBitmap(bitmap, this.parent.imageView.getDisplayMatrix(), 0.1f, 4.0f);
        this.parent.imageView.setGpuFilterType(this.parent.filterHolder.getFilterType());
        MagzineActivity.callHideLoading(this.parent.activity);
    }
}
