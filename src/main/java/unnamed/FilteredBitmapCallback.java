/*
 * FilterRenderer calls this with the finished bitmap, before its GL teardown.
 */
package unnamed;

import android.graphics.Bitmap;

/** Receives the result of a filter run. */
public interface FilteredBitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
