package unnamed;

import android.graphics.Bitmap;

/**
 * Callback that releases the filter resource before passing the bitmap on
 * to the wrapped callback.
 */
public final class BitmapCallbackWrapper implements FilteredBitmapCallback {

    public final GlFilter resource;
    public final FilteredBitmapCallback callback;

    public BitmapCallbackWrapper(GlFilter resource, FilteredBitmapCallback callback) {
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
