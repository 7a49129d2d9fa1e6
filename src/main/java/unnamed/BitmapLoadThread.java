/*
 * Decodes the image at uri, bounded by maxSize, on this background thread. It then posts a
 * BitmapCallbackTask carrying the result to the owner cache's handler, so the callback runs on
 * that handler's thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class BitmapLoadThread extends Thread {

    public final Context context;

    public final Uri uri;

    public final int maxSize;

    public final BitmapCallback callback;

    public final BitmapCache owner;

    public BitmapLoadThread(BitmapCache owner, Context context, Uri uri, int maxSize, BitmapCallback callback) {
        this.owner = owner;
        this.context = context;
        this.uri = uri;
        this.maxSize = maxSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bmp = BitmapUtils.decodeUri(context, uri, maxSize);
        BitmapCache.getHandler(owner).post(new BitmapCallbackTask(owner, callback, bmp));
    }
}
