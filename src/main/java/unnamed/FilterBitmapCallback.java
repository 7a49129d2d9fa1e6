/*
 * Takes a loaded bitmap and puts it into the collage view's currently selected image slot. It
 * either sets the bitmap directly or first runs it through that slot's GPU filter, then tells the
 * layout listener the layout changed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

public class FilterBitmapCallback implements BitmapCallback {
    public final ImageItem imageLayout;
    public final ImageLayoutListener layout;
    public final CollageView collageView;

    public FilterBitmapCallback(CollageView collageView, ImageItem imageLayout, ImageLayoutListener imageLayoutListener) {
        this.collageView = collageView;
        this.imageLayout = imageLayout;
        this.layout = imageLayoutListener;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Without a current item or its image layout there is nowhere to put the bitmap, so it is
        // dropped and the listener is not notified.
        if (CollageView.getCurrentItem(this.collageView) == null || CollageView.getCurrentItem(this.collageView).getImageLayout() == null) {
            return;
        }
        FilterType filterType = CollageView.getCurrentItem(this.collageView).getImageLayout().getGpuFilterType();
        if (filterType == FilterType.NOFILTER) {
            // The matrix comes from the item given at construction, while the bitmap goes into
            // whichever item is current now.
            CollageView.getCurrentItem(this.collageView).getImageLayout().setBitmapAndMatrix(bitmap, this.imageLayout.getDisplayMatrix());
        } else {
            ImageItem imageLayout = CollageView.getCurrentItem(this.collageView).getImageLayout();
            // The filtered result goes to FilterUpdateCallback, which gets this callback, the raw
            // bitmap and the target slot.
            FilterUtils.applyFilter(this.collageView.getContext(), bitmap, filterType, new FilterUpdateCallback(this, bitmap, imageLayout));
        }
        this.layout.onLayoutChanged();
    }
}
