/*
 * Runs a decode for a BitmapLoader: it reads the loader's source, context and size, decodes
 * through BitmapUtils from either a resource index or a uri, then posts a BitmapDeliveryTask with
 * the result to the loader's handler.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapLoadTask implements Runnable {

    public final BitmapLoader loader;

    public BitmapLoadTask(BitmapLoader imageLoader) {
        this.loader = imageLoader;
    }

    @Override
    public void run() {
        Bitmap decodedBitmap;
        // With the resource source the bitmap comes from a resource index, otherwise from the uri.
        if (BitmapLoader.getSource(this.loader) == BitmapLoader.getResourceSource()) {
            decodedBitmap = BitmapUtils.decodeResource(BitmapLoader.getContext(this.loader), BitmapLoader.getIndex(this.loader), BitmapLoader.getSize(this.loader));
        } else {
            decodedBitmap = BitmapUtils.decodeUri(BitmapLoader.getContext(this.loader), BitmapLoader.getUri(this.loader), BitmapLoader.getSize(this.loader));
        }
        // Delivery is posted to the loader's handler rather than done here, so it runs on that
        // handler's thread.
        BitmapLoader.getHandler(this.loader).post(new BitmapDeliveryTask(this, decodedBitmap));
    }
}
