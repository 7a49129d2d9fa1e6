package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes a photo at the screen's width without caching it, and delivers it on the cache's
 * handler.
 */
public class UncachedLoadThread extends Thread {
    public final BitmapCache owner;
    public final Context context;
    public final Uri uri;
    public final BitmapCallback callback;

    public UncachedLoadThread(BitmapCache owner, Context context, Uri uri, BitmapCallback callback) {
        this.owner = owner;
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bmp = BitmapUtils.decodeUri(context, uri, DeviceInfo.getDisplayWidth());
        BitmapCache.getHandler(owner).post(new BitmapCallbackTask(owner, callback, bmp));
    }
}
