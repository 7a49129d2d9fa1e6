package unnamed;

import android.graphics.Bitmap;

/**
 * Callback that releases the filter resource before passing the bitmap on
 * to the wrapped callback.
 */
public final class BitmapCallbackWrapper implements BitmapCallback2 {

    public final GlFilter resource;
    public final BitmapCallback2 callback;

    public BitmapCallbackWrapper(GlFilter resource, BitmapCallback2 callback) {
        this.resource = resource;
        this.callback = callback;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {

        // The filter is released before the wrapped callback runs, so the callback must not rely
        // on that filter.
        FilterUtils.release(resource);

        callback.onBitmapReady(bitmap);
    }
}
