/*
 * A one-call wrapper over BitmapLoader: each call configures a fresh loader, gives it the callback
 * and starts it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public class ImageLoader {

    /**
     * Decodes the image at uri off the main thread, rotated upright and scaled so that its longer
     * side is at most size, and hands it to the callback on the calling thread's looper.
     */
    public static void load(Context context, Uri uri, int size, BitmapCallback callback) {
        BitmapLoader loader = new BitmapLoader();
        // Setup and the listener are both set before execute, so the loader has everything it
        // needs when it starts.
        loader.setup(context, uri, size);
        loader.setListener(callback);
        loader.execute();
    }
}
