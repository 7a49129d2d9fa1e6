/*
 * Callback type adding an onBitmapReady hook for a finished bitmap to BitmapCallback.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapReadyListener extends BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
