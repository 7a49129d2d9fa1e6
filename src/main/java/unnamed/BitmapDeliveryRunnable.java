/*
 * Captures a load thread and a bitmap so that running this task later passes the bitmap to that
 * thread's consumer through onBitmapLoaded.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapDeliveryRunnable implements Runnable {
    public final CachedScaledLoadThread owner;
    public final Bitmap bitmap;

    public BitmapDeliveryRunnable(CachedScaledLoadThread owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        owner.consumer.onBitmapLoaded(bitmap);
    }
}
