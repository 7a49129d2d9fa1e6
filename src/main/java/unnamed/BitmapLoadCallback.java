/*
 * When a bitmap arrives, it replaces the collage view's background with a processed copy and then
 * tells the view's loading listener that the collage is ready. Any previous background is recycled
 * first. The new bitmap goes through BitmapUtils.cropToAspect with 400 and 400, the source is
 * recycled, and the crop is blurred by BitmapBlurFilter with 18 and true. The result gets a white
 * wash before the background image view shows it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

public class BitmapLoadCallback implements BitmapCallback {

  public final CollageOperationView view;

  public BitmapLoadCallback(CollageOperationView collageOperationView) {
    this.view = collageOperationView;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap) {
    // A null or already recycled bitmap is ignored entirely, so the loading listener is not
    // notified in that case.
    if (bitmap != null && !bitmap.isRecycled()) {

      if (CollageOperationView.getBackgroundBitmap(view) != null && !CollageOperationView.getBackgroundBitmap(view)
          .isRecycled()) {

        // The old background is recycled before its reference is cleared, so its pixel memory is
        // released instead of only being dropped.
        CollageOperationView.getBackgroundBitmap(view).recycle();
        CollageOperationView.setBackgroundBitmap(view, null);
      }
      Bitmap croppedBitmap = BitmapUtils.cropToAspect(bitmap, 400, 400);
      // The source is recycled once the cropped copy exists; from here on only croppedBitmap is
      // used.
      if (bitmap != null && !bitmap.isRecycled()) {
        bitmap.recycle();
      }

      try {
        CollageOperationView.setBackgroundBitmap(view, BitmapBlurFilter
            .blur(croppedBitmap, 18, true));

      } catch (Exception e) {

        e.printStackTrace();
        // If blurring throws, the background becomes null, yet the image view is still updated
        // with null and the listener is still notified.
        CollageOperationView.setBackgroundBitmap(view, null);
      }
      if (CollageOperationView.getBackgroundBitmap(view) != null && !CollageOperationView.getBackgroundBitmap(view)
          .isRecycled()) {

        Canvas canvas = new Canvas(CollageOperationView.getBackgroundBitmap(view));
        // An alpha of 51 out of 255 is about 20 percent white, drawn over the blurred pixels to
        // lighten them.
        canvas.drawColor(Color.argb(51, 255, 255, 255));
      }

      CollageOperationView.getBackgroundImage(view).setImageBitmap(CollageOperationView.getBackgroundBitmap(view));
      CollageOperationView.getCollageLoadingListener(view).onCollageLoaded();
    }
  }
}
