/*
 * Hands a loaded bitmap to the loader's listener, if one is set, when this task is run.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapDeliveryTask implements Runnable {
    public final BitmapLoadTask owner;
    public final Bitmap bitmap;

    public BitmapDeliveryTask(BitmapLoadTask owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        BitmapCallback listener = BitmapLoader.getListener(this.owner.loader);
        if (listener != null) {
            // The listener is cleared before the callback, so a later delivery for the same loader
            // finds null and does nothing.
            BitmapLoader.setListener(this.owner.loader, null);
            listener.onBitmapLoaded(this.bitmap);
        }
    }
}
