package unnamed;

import android.graphics.Bitmap;

public interface BitmapReadyListener extends BitmapTaskListener {
    void onBitmapReady(Bitmap bitmap);
}
