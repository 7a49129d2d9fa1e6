/*
 * Runs one decode on its own thread. BitmapUtils reads the URI at the requested size, and a result
 * is stored in the owner's cache under the URI string. A BitmapDeliveryRunnable carrying it is
 * then posted to the owner's handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes a photo scaled to size, keeps it in the cache under its URI, and delivers it on the
 * cache's handler.
 */
public class CachedScaledLoadThread extends Thread {
    public final BitmapCache owner;
    public final Context context;
    public final Uri uri;
    public final int size;
    public final BitmapCallback consumer;

    public CachedScaledLoadThread(BitmapCache owner, Context context, Uri uri, int size, BitmapCallback consumer) {
        this.owner = owner;
        this.context = context;
        this.uri = uri;
        this.size = size;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        Bitmap bmp = BitmapUtils.decodeUri(context, uri, size);
        if (bmp != null) {
            // The cache object itself is the lock, so puts from several load threads never
            // overlap.
            synchronized (BitmapCache.getCache(owner)) {
                BitmapCache.getCache(owner).put(uri.toString(), bmp);
            }
        }
        // The delivery is posted even when decoding returned null, so the runnable then carries
        // null.
        BitmapCache.getHandler(owner).post(new BitmapDeliveryRunnable(this, bmp));
    }
}
