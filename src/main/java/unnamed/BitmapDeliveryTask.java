package unnamed;

import android.graphics.Bitmap;

public class BitmapDeliveryTask implements Runnable {
    public final BitmapHolder owner;
    public final Bitmap bitmap;

    public BitmapDeliveryTask(BitmapHolder owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Does nothing when no listener is registered.
        if (BitmapLoader.getListener(this.owner.loader) != null) {
            // The listener is cleared before delivery.
            BitmapLoader.setListener(this.owner.loader, null);
            BitmapLoader.getListener(this.owner.loader).onBitmapLoaded(this.bitmap);
        }
    }
}
