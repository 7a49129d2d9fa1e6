/*
 * Single-method callback; BitmapLoader holds one as its listener.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a bitmap loaded off the main thread; it is called on the main thread, with null when
 * the image could not be decoded.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
