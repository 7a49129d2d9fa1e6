package unnamed;

import android.graphics.Bitmap;

public class BitmapLoadTask implements Runnable {

    public final ImageLoader2 loader;

    public BitmapLoadTask(ImageLoader2 imageLoader) {
        this.loader = imageLoader;
    }

    @Override
    public void run() {
        Bitmap decodedBitmap;
        // In the running state the bitmap comes from a resource index, otherwise from the uri.
        if (ImageLoader2.getState(this.loader) == ImageLoader2.getRunningState()) {
            decodedBitmap = BitmapUtils.decodeResource(ImageLoader2.getContext(this.loader), ImageLoader2.getIndex(this.loader), ImageLoader2.getMode(this.loader));
        } else {
            decodedBitmap = BitmapUtils.decodeUri(ImageLoader2.getContext(this.loader), ImageLoader2.getUri(this.loader), ImageLoader2.getMode(this.loader));
        }
        // Decoding happens on the calling thread; the result is delivered through the loader's
        // handler.
        ImageLoader2.getHandler(this.loader).post(new BitmapDeliveryTask(this, decodedBitmap));
    }
}
