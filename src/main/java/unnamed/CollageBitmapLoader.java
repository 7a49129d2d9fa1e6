/*
 * Builds blurred thumbnails for an adapter's image URIs and stores each in BitmapStore under the
 * blur cache path with the same index. It returns at once when the adapter has no URI list, and
 * otherwise notifies the operation listener that loading began. For each URI it decodes, crops,
 * blurs and lightens the image, recycling the intermediate bitmaps. After the loop it posts a
 * ReleaseTask to the adapter's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class CollageBitmapLoader implements Runnable {
    public final BgImageAdapter adapter;

    public CollageBitmapLoader(BgImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (BgImageAdapter.getImageUris(adapter) == null) {
            return;
        }

        if (null != BgImageAdapter.getOperationListener(adapter)) {
            BgImageAdapter.getOperationListener(adapter).onCollageLoading();
        }

        // Thumbnail edge in pixels, used both to decode and to crop: 160 normally, 100 on low-end
        // devices.
        int targetWidth = 160;
        if (DeviceInfo.isLowEndDevice()) {
            targetWidth = 100;
        }
        // The index i is shared between the URI list and getBlurCachePaths, so the path array
        // needs an entry for every URI.
        for (int i = 0; i < BgImageAdapter.getImageUris(adapter).size(); i++) {
            Bitmap bitmap = BitmapUtils.decodeUri(BgImageAdapter.getContext(adapter), BgImageAdapter.getImageUris(adapter).get(i), targetWidth);
            Bitmap cropped = BitmapUtils.cropToAspect(bitmap, targetWidth, targetWidth);

            // Only the result of cropToAspect is used from here on, so the decoded bitmap is
            // recycled.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            Bitmap blurred;
            // A failed blur is printed and leaves blurred null, so the loop still stores an entry
            // for this index and moves on to the next URI.
            try {
                blurred = BitmapBlurFilter.blur(cropped, 11, true);
            } catch (Exception e) {
                e.printStackTrace();
                blurred = null;
            }
            if (blurred != null && !blurred.isRecycled()) {
                Canvas canvas = new Canvas(blurred);
                // Alpha 51 of 255 paints white at about 20 percent opacity over the blurred image,
                // lightening it.
                canvas.drawColor(Color.argb(51, 255, 255, 255));
            }

            // save to cache
            BitmapStore.put(BgImageAdapter.getBlurCachePaths(adapter)[i], blurred);
            if (null != blurred && !blurred.isRecycled()) {
                blurred.recycle();
            }
        }
        // Posted once, after every URI is processed, so the release step runs on the handler's
        // thread.
        BgImageAdapter.getHandler(adapter).post(new ReleaseTask(this));
    }
}
