/*
 * Receives a filter result and swaps it into the cell, then frees the cell's previous, unfiltered
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/** Puts a filtered bitmap into its cell, keeping the cell's matrix, and frees the unfiltered one. */
public class FilterUpdateCallback implements FilteredBitmapCallback {
    public final FilterBitmapCallback owner;
    public final Bitmap source;
    public final ImageItem imageLayout;

    public FilterUpdateCallback(FilterBitmapCallback owner, Bitmap source, ImageItem imageLayout) {
        this.owner = owner;
        this.source = source;
        this.imageLayout = imageLayout;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The cell's current display matrix is passed back in, so the user's pan and zoom survive
        // the swap.
        imageLayout.setBitmapAndMatrix(bitmap, imageLayout.getDisplayMatrix());
        // The source is freed only after the cell holds the new bitmap; the check avoids recycling
        // it twice.
        if (!source.isRecycled()) {
            source.recycle();
        }
    }
}
