/*
 * Runnable that recycles one bitmap when run; a second run, or a null bitmap, does nothing because
 * of the check before recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapRecycler implements Runnable {

    public final View operationView;
    public final Bitmap bitmap;

    public BitmapRecycler(View operationView, Bitmap bitmap) {
        this.operationView = operationView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap == null || bitmap.isRecycled()) return;
        bitmap.recycle();
    }
}
