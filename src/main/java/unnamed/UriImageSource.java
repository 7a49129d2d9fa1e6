/*
 * Builds thumbnails from an image at a content Uri, which must be set through setUri first. Each
 * thumbnail decodes the Uri, then applies BitmapUtils.cropToAspect at 200x200 or 300x300 and
 * BitmapBlurFilter.blur with 18 and true.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import java.io.InputStream;

public class UriImageSource extends BaseThumbnail {
    public Uri uri = null;

    public UriImageSource()
    {}

    @Override
    public Bitmap createSmallThumbnail() {
        Bitmap currentBitmap = loadBitmap(getUri());
        currentBitmap = BitmapUtils.cropToAspect(currentBitmap, 200, 200);
        currentBitmap = BitmapBlurFilter.blur(currentBitmap, 18, true);
        return currentBitmap;
    }

    @Override
    public Bitmap createLargeThumbnail() {
        Bitmap currentBitmap = loadBitmap(getUri());
        currentBitmap = BitmapUtils.cropToAspect(currentBitmap, 300, 300);
        currentBitmap = BitmapBlurFilter.blur(currentBitmap, 18, true);
        return currentBitmap;
    }

    public Bitmap loadBitmap( Uri uri ) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // Subsampling by 6 decodes the image well below full resolution to save memory.
            bounds.inSampleSize = 6;
            bounds.inJustDecodeBounds = false;
            // The stream comes from the inherited context's content resolver and is closed by
            // try-with-resources even if decoding throws.
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(is, new Rect(0,0,0,0), bounds);
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable Uri, is printed and turned into a null result.
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
