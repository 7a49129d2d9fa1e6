package unnamed;

import android.graphics.Bitmap;

/** Receives the result of a filter run. */
public interface BitmapCallback2 {
    void onBitmapReady(Bitmap bitmap);
}
