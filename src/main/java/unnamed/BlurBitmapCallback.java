/*
 * Turns a loaded bitmap into the collage view's blurred background. It recycles the previous
 * background, passes the new bitmap through BitmapUtils.cropToAspect with 400 by 400, recycles the
 * source, blurs the result and washes it with translucent white. It then shows the result in the
 * background image and tells the loading listener that the collage has loaded. A null or already
 * recycled bitmap does nothing at all, so the listener is not told.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

public class BlurBitmapCallback implements BitmapCallback {
    public final CollageOperationView view;

    public BlurBitmapCallback(CollageOperationView collageOperationView) {
        this.view = collageOperationView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {

            // The old background is recycled and cleared before the new one is built, so its
            // memory is freed first.
            if (CollageOperationView.getBackgroundBitmap(this.view) != null && !CollageOperationView.getBackgroundBitmap(this.view).isRecycled()) {
                CollageOperationView.getBackgroundBitmap(this.view).recycle();
                CollageOperationView.setBackgroundBitmap(this.view, null);
            }

            Bitmap scaled = BitmapUtils.cropToAspect(bitmap, 400, 400);

            // The source is recycled only after cropToAspect has returned, so it is still readable
            // during the crop.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            // If blurring throws, the background becomes null; the image view is still given that
            // null and the listener is still told.
            try {
                CollageOperationView.setBackgroundBitmap(this.view, BitmapBlurFilter.blur(scaled, 18, true));
            } catch (Exception e) {
                e.printStackTrace();
                CollageOperationView.setBackgroundBitmap(this.view, null);
            }

            // Alpha 51 of 255 is exactly 20 percent white over the blur; this is skipped when the
            // blur failed.
            if (CollageOperationView.getBackgroundBitmap(this.view) != null && !CollageOperationView.getBackgroundBitmap(this.view).isRecycled()) {
                (new Canvas(CollageOperationView.getBackgroundBitmap(this.view))).drawColor(Color.argb(51, 255, 255, 255));
            }

            CollageOperationView.getBackgroundImage(this.view).setImageBitmap(CollageOperationView.getBackgroundBitmap(this.view));
            CollageOperationView.getCollageLoadingListener(this.view).onCollageLoaded();
        }
    }
}
