package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

public class CollageBitmapLoader implements Runnable {
    public final BgImageAdapter task;

    public CollageBitmapLoader(BgImageAdapter task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (BgImageAdapter.getImageUris(task) == null) {
            return;
        }

        if (null != BgImageAdapter.getOperationListener(task)) {
            BgImageAdapter.getOperationListener(task).onCollageLoading();
        }

        int targetWidth = 160;
        if (DeviceInfo.isLowEndDevice()) {
            targetWidth = 100;
        }
        for (int i = 0; i < BgImageAdapter.getImageUris(task).size(); i++) {
            Bitmap bitmap = BitmapUtils.decodeUri(BgImageAdapter.getContext(task), (Uri) BgImageAdapter.getImageUris(task).get(i), targetWidth);
            Bitmap cropped = BitmapUtils.cropToAspect(bitmap, targetWidth, targetWidth);

            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            Bitmap blurred;
            try {
                blurred = BitmapBlurFilter.blur(cropped, 11, true);
            } catch (Exception e) {
                e.printStackTrace();
                blurred = null;
            }
            if (blurred != null && !blurred.isRecycled()) {
                Canvas canvas = new Canvas(blurred);
                canvas.drawColor(Color.argb(51, 255, 255, 255));
            }

            // save to cache
            BitmapStore.put(BgImageAdapter.getBlurCachePaths(task)[i], blurred);
            if (null != blurred && !blurred.isRecycled()) {
                blurred.recycle();
            }
        }
        BgImageAdapter.getHandler(task).post(new ReleaseTask(this));
    }
}
