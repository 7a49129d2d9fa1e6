/*
 * Once the photo at uri is decoded, adds it as a scrap sticker at the activity's stickerX and
 * stickerY and passes the uri along with the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Puts a photo picked from the gallery on the page at the add menu's point.
 */
public class ImageAddCallback implements BitmapCallback {
    public final ScrapBookActivity activity;
    public final Uri uri;

    public ImageAddCallback(ScrapBookActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // stickerX and stickerY are read when the bitmap arrives, not when this callback was made.
        ScrapBookActivity.getScrapView(activity).addScrapSticker(bitmap, activity.stickerX, activity.stickerY, 0, 0f, 1, null, false, uri);
    }
}
