package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Puts a loaded thumbnail into its cell, unless the cell has been bound to another photo since.
 */
public class ThumbnailCallback implements BitmapCallback {
    public final ImageView imageView;
    public final Uri uri;

    public ThumbnailCallback(ImageView imageView, Uri uri) {
        this.imageView = imageView;
        this.uri = uri;
    }

    /**
     * Binds the cell to uri and asks the shared cache for its thumbnail. When the full cache was
     * cleared instead (its bitmaps recycled), the request is made again.
     */
    public static void load(ImageView imageView, Uri uri, int size) {
        imageView.setTag(uri);
        imageView.setImageDrawable(null);
        ThumbnailCallback callback = new ThumbnailCallback(imageView, uri);
        if (BitmapCache.getInstance().loadScaledBitmap(imageView.getContext(), uri, callback, size)) {
            BitmapCache.getInstance().loadScaledBitmap(imageView.getContext(), uri, callback, size);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && uri.equals(imageView.getTag())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
