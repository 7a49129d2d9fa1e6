/*
 * The decoded bitmap arrives at onBitmapLoaded, which either passes it straight on or runs the
 * filter with this object as the result callback. onBitmapReady then stores the result in the
 * cell.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/** Filters the selected cell's photo, decoded again, keeping its pan and zoom. */
public class SelectedFilterCallback implements BitmapReadyListener, FilteredBitmapCallback {
    public final TemplateCollageActivity.SelectedImageFilterListener owner;
    public final FilterItem filter;
    public final ImageItem image;

    public SelectedFilterCallback(TemplateCollageActivity.SelectedImageFilterListener owner, FilterItem filter, ImageItem image) {
        this.owner = owner;
        this.filter = filter;
        this.image = image;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // NOFILTER skips the filter pass and applies the decoded bitmap directly.
        if (filter.getFilterType() == FilterType.NOFILTER) {
            onBitmapReady(bitmap);
        } else {
            FilterUtils.applyFilter(owner.getActivity(), bitmap, filter.getFilterType(), this);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        image.setBitmapAndMatrix(bitmap, image.getDisplayMatrix());
        image.setGpuFilterType(filter.getFilterType());
        // Both paths end here, so the loading indicator is hidden whether or not a filter ran.
        owner.getActivity().hideLoading();
    }
}
