/*
 * Chains the one-by-one loading of a collage's cells. When a photo's bitmap arrives, it goes into
 * the current cell together with its source URI, and the view is asked to load the next cell with
 * the next photo.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

import java.util.List;

/** Puts one decoded photo into its cell, then loads the next cell. */
public class CollageImageLoadCallback implements BitmapCallback {
    public final CollageOperationView view;
    public final ImageItem cell;
    public final List<Uri> images;
    /**
     * uriIndex picks the photo for this cell; curIndex is the cell's place in photos.
     */
    public final int uriIndex;
    public final int curIndex;
    public final List<ImageItem> photos;

    public CollageImageLoadCallback(CollageOperationView view, ImageItem cell, List<Uri> images, int uriIndex, int curIndex, List<ImageItem> photos) {
        this.view = view;
        this.cell = cell;
        this.images = images;
        this.uriIndex = uriIndex;
        this.curIndex = curIndex;
        this.photos = photos;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        cell.setImageBitmap(bitmap);
        cell.setOriImageUri(images.get(uriIndex));
        // The photo index wraps around, so with 3 photos and 5 cells the cells get photos 0, 1, 2,
        // 0, 1.
        view.loadCollageImage(curIndex + 1, (uriIndex + 1) % images.size(), photos, images);
    }
}
