/*
 * Starts the filter step for one magazine cell once its photo has loaded: the bitmap and the
 * cell's filter type go to FilterUtils.applyFilter.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/** Runs the chosen filter over the freshly loaded photo of one magazine cell. */
public class FilterImageCallback implements BitmapCallback {
    public final MagzineActivity activity;
    public final FilterItem filterHolder;
    public final ImageItem imageView;

    public FilterImageCallback(MagzineActivity activity, FilterItem filterHolder, ImageItem imageView) {
        this.activity = activity;
        this.filterHolder = filterHolder;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The result goes to an ImageBitmapCallback built on this object; the public fields carry
        // the activity, filter item and cell it needs.
        FilterUtils.applyFilter(activity, bitmap, filterHolder.getFilterType(), new ImageBitmapCallback(this));
    }
}
