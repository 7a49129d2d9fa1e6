/*
 * Helpers shared by the screen tests. insert writes a solid-colour JPEG through the content
 * resolver into Robolectric's media provider and stamps its date. waitFor polls a condition while
 * running the main looper, so callbacks posted from decoding threads can land. tap sends a down
 * and an up through the root view at a view's centre.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Puts JPEG photos into Robolectric's media provider, the way the gallery reads them; waits and taps for the screen tests. */
public class TestPhotos {

    /** Inserts a width x height JPEG into folder (a relative path such as "DCIM/Camera/"), added at the given second. */
    public static Uri insert(String folder, String name, int width, int height, int color, long dateAdded) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", "image/jpeg");
        values.put("relative_path", folder);
        // the provider does not measure the file; the gallery hides rows of 100000 bytes or less
        values.put("_size", 200000);
        // Inserting the row first yields the uri whose output stream then receives the JPEG bytes.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A solid colour at quality 90 keeps the decoded pixels close to the chosen colour,
            // which the colour checks rely on.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // date_added is written in its own update after the file. The page tests use it to fix the
        // newest-first order.
        ContentValues date = new ContentValues();
        date.put("date_added", dateAdded);
        resolver.update(uri, date, null, null);
        return uri;
    }

    public static Uri insert(String folder, String name, long dateAdded) throws Exception {
        // Defaults to a red 320x240 photo.
        return insert(folder, name, 320, 240, Color.RED, dateAdded);
    }

    /** Runs the main looper until the condition holds, while worker threads decode. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 500 rounds of about 10 ms, roughly five seconds. The caller's
        // assertions then report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle runs only work already due on the main looper. The sleep before it gives worker
            // threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the middle of view where it shows, through its window, as a finger would. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching through the root view lets hit testing find whatever lies under the point,
        // as a real touch would.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
