package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes a photo at the screen's width, keeps it in the cache under its URI, and delivers it on
 * the cache's handler.
 */
public class CachedLoadThread extends Thread {
    public final BitmapCache owner;
    public final Context context;
    public final Uri uri;
    public final BitmapCallback callback;

    public CachedLoadThread(BitmapCache owner, Context context, Uri uri, BitmapCallback callback) {
        this.owner = owner;
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bmp = BitmapUtils.decodeUri(context, uri, DeviceInfo.getDisplayWidth());
        if (bmp != null) {
            synchronized (BitmapCache.getCache(owner)) {
                BitmapCache.getCache(owner).put(uri.toString(), bmp);
            }
        }
        BitmapCache.getHandler(owner).post(new BitmapCallbackTask(owner, callback, bmp));
    }
}
