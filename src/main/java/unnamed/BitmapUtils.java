/*
 * Decodes images from a raw resource or a file or content URI, applies any stored rotation, and
 * shrinks them so the longer side is at most a given size. It also center-crops a bitmap to a
 * target aspect ratio. Each decode reads the image bounds first through BitmapAssetUtil, then
 * decodes a subsampled bitmap, then hands it to rotateAndScale. rotateAndScale recycles its input
 * whenever it returns a different bitmap, so callers must not use the bitmap they passed in
 * afterwards. Exceptions are printed and turn into a null result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

/**
 * Decodes, rotates, crops and scales bitmaps.
 */
public class BitmapUtils {

  /**
   * Decodes a raw resource scaled to at most {@code size} pixels; returns null on failure.
   */
  public static Bitmap decodeResource(Context context, int resId, int size) {
    // Reads only the bounds, so decodeSampled can choose a sample size for a size-by-size box
    // before the pixels are decoded.
    BitmapFactory.Options options = BitmapAssetUtil.decodeResourceBounds(context.getResources(), resId);
    try {
      InputStream is = context.getResources().openRawResource(resId);
      Bitmap bitmap = BitmapAssetUtil.decodeSampled(is, options, size, size);

      is.close();
      // An orientation of 0 makes rotateAndScale skip rotation and only scale.
      return rotateAndScale(bitmap, 0, size);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Decodes the image at {@code uri}, applying its stored orientation, scaled to at most
   * {@code size} pixels; returns null on failure.
   */
  public static Bitmap decodeUri(Context context, Uri uri, int size) {

    // A null URI returns null before any resolver access.
    if (uri == null) {
      return null;
    }
    // -1 marks an unknown orientation; rotateAndScale treats it like 0, so a failed EXIF read
    // still yields an unrotated image.
    int orientation = -1;
    String scheme = uri.getScheme();
    if (scheme != null) {
      try {
        if (scheme.equalsIgnoreCase("file")) {
          ExifInterface exif = new ExifInterface(uri.getPath());
          int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
          orientation = BitmapAssetUtil.exifToDegrees(exifOrientation);
        } else if (scheme.equalsIgnoreCase("content")) {
          try {
            // For content URIs readOrientation is tried first; if it throws, the URI is resolved
            // to a file path and that file's EXIF tag is read instead. Any failure on that path is
            // caught by the outer catch, and the orientation stays -1.
            orientation = BitmapAssetUtil.readOrientation(context, uri);
          } catch (Exception e) {
            String path = BitmapAssetUtil.getFilePath(context, uri);
            ExifInterface exif = new ExifInterface(path);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            orientation = BitmapAssetUtil.exifToDegrees(exifOrientation);
          }
        }
      } catch (Exception e) {
        // the orientation stays unknown
      }
    }

    try {
      InputStream is = context.getContentResolver().openInputStream(uri);
      // The bounds pass reads its own stream. A further stream is opened below for the pixel
      // decode, because a stream that has already been read from cannot serve a second decode from
      // its start.
      BitmapFactory.Options options = BitmapAssetUtil.decodeStreamBounds(context.getContentResolver().openInputStream(uri));

      is.close();
      is = context.getContentResolver().openInputStream(uri);
      Bitmap bitmap = BitmapAssetUtil.decodeSampled(is, options, size, size);
      is.close();
      return rotateAndScale(bitmap, orientation, size);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

  }

  /**
   * Center-crops the bitmap to the target aspect ratio and draws it at the target size.
   */
  public static Bitmap cropToAspect(Bitmap bitmap, int width, int height) {
    // Invalid input returns the same bitmap object, not a copy.
    if (bitmap == null || bitmap.isRecycled() || width <= 0 || height <= 0) {
      return bitmap;
    }

    int bmWidth = bitmap.getWidth();
    int bmHeight = bitmap.getHeight();

    float targetRatio = (float) width / height;
    float originRatio = (float) bmWidth / bmHeight;

    Rect bmRect = new Rect(0, 0, bmWidth, bmHeight);

    // Example: a 200x100 target has ratio 2 and a 400x400 bitmap has ratio 1. The target is wider,
    // so tHeight = 400 * 0.5 = 200, top = 100 and bottom = 300, and source rows 100 to 300 fill
    // the output.
    if (targetRatio > originRatio) {
      int tHeight = (int) (bmWidth * (1 / targetRatio));
      int top = (bmHeight - tHeight) / 2;
      int bottom = top + tHeight;

      bmRect.top = top;
      bmRect.bottom = bottom;
    } else if (targetRatio < originRatio) {
      int tWidth = (int) (bmHeight * targetRatio);
      int left = (bmWidth - tWidth) / 2;
      int right = left + tWidth;

      bmRect.left = left;
      bmRect.right = right;
    }

    Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(outBitmap);
    // Drawing stretches the source rect over the full output rect. The source bitmap is not
    // recycled here.
    canvas.drawBitmap(bitmap, bmRect, new Rect(0, 0, width, height), new Paint());

    return outBitmap;
  }

  /**
   * Rotates the bitmap by {@code orientation} degrees (unless -1 or 0) and scales it so
   * that its longer side is at most {@code size}; recycles the source bitmap.
   */
  public static Bitmap rotateAndScale(Bitmap bitmap, int orientation, int size) {
    Bitmap output;
    if (orientation != -1 && orientation != 0) {
      Matrix matrix = new Matrix();
      // createBitmap with a matrix places the rotated image in its own bounding box, so a
      // 90-degree turn of 400x300 yields 300x400.
      matrix.setRotate(orientation, bitmap.getWidth(), bitmap.getHeight());

      output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      // createBitmap can return its input unchanged, so the source is recycled only when a
      // separate bitmap came back.
      if (output != bitmap && !bitmap.isRecycled()) {
        bitmap.recycle();
      }
      bitmap = output;
    }

    int width = bitmap.getWidth();
    int height = bitmap.getHeight();

    // Scaling applies only when the longer side is at least size. Otherwise width and height keep
    // the current dimensions, and the scale call below is asked for the same size.
    if (bitmap != null && Math.max(bitmap.getWidth(), bitmap
        .getHeight()) >= size) {
      float ratio = (float) bitmap.getWidth()
          / (float) bitmap.getHeight();
      // Example with size 600: 1200x800 has ratio 1.5, so width = 600 and height = 400. 800x1200
      // has ratio about 0.667, so height = 600 and width = 400. A square has ratio 1 and takes the
      // else branch.
      if (ratio > 1) {
        if (width > size) {
          width = size;
        }
        height = (int) (width / ratio);
      } else {
        if (height > size) {
          height = size;
        }
        width = (int) (height * ratio);
      }
    }

    try {
      output = Bitmap.createScaledBitmap(bitmap, width, height, true);
    } catch (OutOfMemoryError e) {
      // On OutOfMemoryError it retries with the size multiplied by 0.9, then 0.8, then 0.6; width
      // 1000 becomes 900, 800, then 600. An error on the last try is not caught.
      try {
        output = Bitmap.createScaledBitmap(bitmap, (int) (width * .90f), (int) (height * .90f), true);
      } catch (OutOfMemoryError e2) {
        try {
          output = Bitmap.createScaledBitmap(bitmap, (int) (width * .80f), (int) (height * .80f), true);
        } catch (OutOfMemoryError e3) {
          output = Bitmap.createScaledBitmap(bitmap, (int) (width * .60f), (int) (height * .60f), true);
        }
      }
    }
    Log.v("t", String.valueOf(output.getWidth()) + output.getHeight());
    // Recycles the input, which may be the rotated intermediate, only when the scale call produced
    // a new bitmap. A same-size request may return the input itself, which is then kept.
    if (bitmap != output) {
      bitmap.recycle();
    }
    return output;
  }

}
