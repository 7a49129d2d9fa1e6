/*
 * Static helpers for bitmaps from assets, raw resources and content URIs. The asset loaders
 * swallow IOException and return null, so callers must handle a missing image. The bounds readers
 * and decodeSampled form a two-step decode: the size is read first, and the same Options then
 * choose the sample size. recycle is what the adapters use to free the bitmaps their views showed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Loads images from the assets, reads image bounds and orientation, decodes sampled, and frees the bitmaps image views show. */
public class BitmapAssetUtil {

    /** The decoded asset, or null when it can't be read. */
    public static Bitmap loadBitmap(Resources resources, String path) {
        // try-with-resources closes the asset stream even when decoding fails. decodeStream itself
        // returns null for data it cannot decode.
        try (InputStream in = resources.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap loadBitmap(Context context, String path) {
        return loadBitmap(context.getResources(), path);
    }

    /** The asset decoded at 1/sampleSize of its size, or null when it can't be read. */
    public static Bitmap loadBitmap(Context context, String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder rounds inSampleSize down to a power of two, so 3 decodes like 2.
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads only the size of a raw resource image.
     */
    public static BitmapFactory.Options decodeResourceBounds(Resources resources, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, no pixels are allocated, and outWidth and outHeight carry
        // the result.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        return options;
    }

    /**
     * Reads only the size of the image in the stream, and closes the stream.
     */
    public static BitmapFactory.Options decodeStreamBounds(InputStream is) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(is, null, options);
        } finally {
            // The stream is always closed here, so the later decodeSampled call needs a second,
            // fresh stream of the same image.
            is.close();
        }
        return options;
    }

    /**
     * Decodes the stream with the largest power-of-two sample size that keeps both sides at least
     * reqWidth and reqHeight; options must hold the bounds read before.
     */
    public static Bitmap decodeSampled(InputStream is, BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // Example: a 4000×3000 image with 1000×1000 requested. A sample size of 2 gives 2000×1500,
        // which passes. A size of 4 gives 1000×750, which fails the height test, so sampleSize
        // stays 2. Both sides must pass, so an image larger than the request never comes out
        // smaller than it.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // inJustDecodeBounds must be cleared, or decodeStream would again return only the bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(is, null, options);
    }

    /**
     * Degrees of clockwise rotation for an EXIF orientation tag.
     */
    public static int exifToDegrees(int exifOrientation) {
        // Mirrored orientations and ORIENTATION_UNDEFINED all fall through to 0.
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * The media store's orientation of a content URI; throws when the provider has none.
     */
    public static int readOrientation(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"orientation"}, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The file path (_data) of a content URI.
     */
    public static String getFilePath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    /** Clears the view, then recycles the bitmap it showed. */
    public static void recycle(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // The view is cleared before recycling, so it never draws a recycled bitmap.
        imageView.setImageBitmap(null);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The isRecycled check skips a bitmap that was already freed elsewhere.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
