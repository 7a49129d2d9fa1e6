/*
 * Receives the decoded bitmap of one cell and passes it to a RefreshHolder built from this
 * callback. The holder can reach the activity, filter, image, list and index this callback
 * carries. With NOFILTER the bitmap goes straight to the holder. Any other type is filtered first
 * by FilterUtils, which hands its output to the same holder.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

import java.util.List;

/** One cell of a whole-collage filter: the photo decoded again is filtered, then the next cell. */
public class FilterApplyCallback implements BitmapCallback {
    public final TemplateCollageActivity activity;
    public final FilterItem filter;
    public final ImageItem image;
    public final List<ImageItem> images;
    public final int index;

    public FilterApplyCallback(TemplateCollageActivity activity, FilterItem filter, ImageItem image, List<ImageItem> images, int index) {
        this.activity = activity;
        this.filter = filter;
        this.image = image;
        this.images = images;
        this.index = index;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        RefreshHolder holder = new RefreshHolder(this);
        if (filter.getFilterType() == FilterType.NOFILTER) {
            holder.onBitmapReady(bitmap);
        } else {
            FilterUtils.applyFilter(activity, bitmap, filter.getFilterType(), holder);
        }
    }
}
