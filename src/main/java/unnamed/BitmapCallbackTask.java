/*
 * Runnable that delivers one stored bitmap to a callback's onBitmapLoaded when run, so delivery
 * can be queued wherever a Runnable is accepted.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapCallbackTask implements Runnable {
    public final BitmapCache owner;
    public final BitmapCallback callback;
    public final Bitmap bitmap;

    public BitmapCallbackTask(BitmapCache owner, BitmapCallback callback, Bitmap bitmap) {
        this.owner = owner;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.onBitmapLoaded(bitmap);
    }
}
