/*
 * When a cell's photo is decoded, runs the chosen filter type on it and hands the result to a
 * MagazineCallback built from this object, which carries the activity, filter, cell, cell list and
 * index along.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

import java.util.List;

/** One step of filtering every magazine cell: filters the loaded photo of cell index. */
public class LoadImageCallback implements BitmapCallback {
    public final MagzineActivity activity;
    public final FilterItem filter;
    public final ImageItem image;
    public final List<ImageItem> layouts;
    public final int index;

    public LoadImageCallback(MagzineActivity activity, FilterItem filter, ImageItem image, List<ImageItem> layouts, int index) {
        this.activity = activity;
        this.filter = filter;
        this.image = image;
        this.layouts = layouts;
        this.index = index;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Only the filter's type reaches FilterUtils; everything else travels inside this object
        // to MagazineCallback.
        FilterUtils.applyFilter(activity, bitmap, filter.getFilterType(), new MagazineCallback(this));
    }
}
