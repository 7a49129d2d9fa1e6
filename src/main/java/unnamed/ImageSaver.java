/*
 * Saves on one shared background thread. save takes the resolver and a main-thread handler, then
 * the worker inserts a media store row, compresses the bitmap into it, reads back the row's file
 * path and posts that path, or null, to the listener. Saves run one at a time in the order they
 * were called, because the executor has a single thread.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes a finished collage into the app's folder through the media store (so the album and the
 * gallery see it), sets Constants.imagePath to the file, and tells the listener on the main thread.
 */
public class ImageSaver {

    public interface SaveListener {
        /** path is the saved file, or null when the bitmap could not be written. */
        void onSaved(String path);
    }

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void save(Activity activity, Bitmap bitmap, SaveLocation location, Bitmap.CompressFormat format, SaveListener listener) {
        ContentResolver resolver = activity.getContentResolver();
        // Built on the caller's side, so the result is always posted to the main looper, whatever
        // thread does the work.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String path = null;
            try {
                boolean jpeg = format == Bitmap.CompressFormat.JPEG;
                ContentValues row = new ContentValues();
                // The millisecond clock makes the names of saves made at different times differ;
                // the extension follows the format.
                row.put("_display_name", "collage_" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
                row.put("mime_type", jpeg ? "image/jpeg" : "image/png");
                // relative_path puts the file under the app's folder in the shared images
                // collection.
                row.put("relative_path", Constants.folderName + "/");
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // Quality 95 applies to JPEG only; PNG is lossless and ignores it.
                    bitmap.compress(format, 95, out);
                }
                // The _data column holds the new row's file system path; that path, not the uri,
                // is what Constants.imagePath and the listener get.
                try (Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
                    cursor.moveToFirst();
                    path = cursor.getString(0);
                }
                Constants.imagePath = path;
            } catch (Exception e) {
                // Any exception along the way gives a null path, and Constants.imagePath keeps its
                // old value.
                path = null;
            }
            // Copied to an effectively final local, so the posted lambda can capture it.
            String saved = path;
            handler.post(() -> listener.onSaved(saved));
        });
    }
}
