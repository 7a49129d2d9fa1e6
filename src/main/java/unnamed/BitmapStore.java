/*
 * Saves bitmaps to files and reads them back by name. put, get and remove all go through fileOf,
 * so one name always reaches the same file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps kept in files between screens and tasks. A plain name is a file in the app's cache
 * directory (java.io.tmpdir, which Android points there); a path is used as it is. Writes are
 * synchronous, so callers may recycle the bitmap right after put.
 */
public class BitmapStore {

    /**
     * A leading slash marks an absolute path. "/sdcard/x.png" is used as given, while "bg.png"
     * becomes bg.png inside the java.io.tmpdir directory.
     */
    public static File fileOf(String name) {
        return name.startsWith("/") ? new File(name) : new File(System.getProperty("java.io.tmpdir"), name);
    }

    public static void put(String name, Bitmap bitmap) {
        // A null or recycled bitmap is ignored, and any earlier file with that name stays in
        // place.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(fileOf(name))) {
            // The suffix chooses the format: "a.jpg" is written as JPEG at quality 90, and any
            // other name as PNG, which ignores the quality.
            bitmap.compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            // A failed write is only printed, so put never throws and the caller cannot tell that
            // it failed.
            e.printStackTrace();
        }
    }

    /** A new bitmap read from the file, or null when there is none. */
    public static Bitmap get(String name) {
        File file = fileOf(name);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static void remove(String name) {
        // The delete result is ignored, so removing a missing file is not an error.
        fileOf(name).delete();
    }
}
