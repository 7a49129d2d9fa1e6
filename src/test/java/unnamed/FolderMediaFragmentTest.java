/*
 * Exercises the folder page and the shared thumbnail cache under Robolectric with native graphics.
 * Photos are inserted through TestPhotos, and show attaches a page to a fresh activity.
 * TestPhotos.waitFor then pumps the main looper until background decoding has filled the grid.
 * BitmapCache is a process-wide singleton, so freshCache drops it before each test and the next
 * getInstance rebuilds it under that test's screen configuration. The tests check newest-first
 * order, filtering by folder, tap reporting through the picked callback, thumbnail sizing, and
 * that release and cache clearing recycle bitmaps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A gallery page: the photos of one folder in a grid with thumbnails, and the thumbnail cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderMediaFragmentTest {

    @Before
    public void freshCache() {
        // the cache decides once, from the screen width, whether it caches
        BitmapCache.instance = null;
    }

    /**
     * Reads the _data column of the row for uri and returns its parent directory, which is the
     * folder string the page expects. The cursor is closed by try-with-resources. The row must
     * exist, because the result of moveToFirst is not checked.
     */
    private static String folderOf(Uri uri) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            return new File(cursor.getString(0)).getParent();
        }
    }

    /**
     * Builds and sets up a bare FragmentActivity, then commits the page with commitNow so its
     * views exist when this returns. The options are image-only, 15 is passed straight to
     * newInstance, and every list the page reports is appended to picked.
     */
    private static FolderMediaFragment show(String folder, List<MediaItem> picked) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FolderMediaFragment fragment = FolderMediaFragment.newInstance(new PickerOptions.Builder().setImageOnly().build(), folder, 15, picked::addAll);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void pageShowsItsFolderNewestFirstWithThumbnailsAndReportsTaps() throws Exception {
        // Dates 1000, 1002 and 1001 make b.jpg the newest and put c.jpg in another folder. So
        // "all" shows three items, while the camera folder shows two with b first.
        Uri older = TestPhotos.insert("DCIM/Camera/", "a.jpg", 1000);
        Uri newer = TestPhotos.insert("DCIM/Camera/", "b.jpg", 1002);
        TestPhotos.insert("Pictures/Screenshots/", "c.jpg", 1001);
        assertEquals(3, show("all", new ArrayList<>()).items.size());

        List<MediaItem> picked = new ArrayList<>();
        final FolderMediaFragment camera = show(folderOf(older), picked);
        assertEquals(2, camera.items.size());
        assertEquals(newer, camera.items.get(0).getUri());
        // Cell 1 holds a.jpg, the older photo. The wait covers both the grid's layout and the
        // worker thread that decodes the thumbnail.
        TestPhotos.waitFor(() -> camera.gridView.getChildCount() == 2 && ((ImageView) camera.gridView.getChildAt(1)).getDrawable() != null);
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) camera.gridView.getChildAt(1)).getDrawable()).getBitmap();
        // The longer side of the decoded thumbnail equals the cell height, so for the 320x240
        // photo the width is the side fitted to the cell.
        assertEquals(camera.gridView.getChildAt(1).getHeight(), Math.max(thumbnail.getWidth(), thumbnail.getHeight()));

        // Tapping the second cell reports exactly one item, the older photo, through the callback
        // that show wired to picked.
        camera.gridView.getChildAt(1).performClick();
        assertEquals(1, picked.size());
        assertEquals(older, picked.get(0).getUri());

        // release recycles the thumbnail the cell was showing.
        camera.release();
        assertTrue(thumbnail.isRecycled());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void wideScreensKeepThumbnailsInTheCacheUntilCleared() throws Exception {
        Uri uri = TestPhotos.insert("DCIM/Camera/", "a.jpg", 1000);
        final List<Bitmap> got = new ArrayList<>();
        // The w411dp qualifier makes the rebuilt instance one that caches; this only works because
        // freshCache cleared the previous instance.
        BitmapCache cache = BitmapCache.getInstance();
        assertTrue(cache.isUseCache());
        cache.loadScaledBitmap(RuntimeEnvironment.getApplication(), uri, got::add, 120);
        TestPhotos.waitFor(() -> got.size() == 1);
        // The second load of the same uri at the same size returns the very same Bitmap object,
        // which assertSame proves. So it is served from the cache, not decoded again.
        cache.loadScaledBitmap(RuntimeEnvironment.getApplication(), uri, got::add, 120);
        TestPhotos.waitFor(() -> got.size() == 2);
        assertNotNull(got.get(0));
        assertSame(got.get(0), got.get(1));

        // clearCache empties the map and also recycles the bitmaps it held, including one a caller
        // still references.
        cache.clearCache();
        assertTrue(got.get(0).isRecycled());
        assertTrue(cache.cache.isEmpty());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFullCacheIsClearedAndThePageShowsFreshThumbnails() throws Exception {
        for (int i = 0; i < 3; i++) {
            TestPhotos.insert("DCIM/Camera/", i + ".jpg", 1000 + i);
        }
        // Three photos against a limit of 2: the first bind still leaves three entries, so the
        // limit is not enforced as each entry is added.
        BitmapCache.getInstance().maxItems = 2;
        final FolderMediaFragment page = show("all", new ArrayList<>());
        TestPhotos.waitFor(() -> BitmapCache.getInstance().cache.size() == 3 && allShown(page));
        Bitmap first = ((BitmapDrawable) ((ImageView) page.gridView.getChildAt(0)).getDrawable()).getBitmap();

        // binding again finds the cache over its limit: it is cleared, recycling what the cells show
        page.gridView.getAdapter().notifyDataSetChanged();
        // Advancing the looper clock lets the rebind and any delayed posts run before the wait
        // resumes polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the clear the thumbnails are decoded again, so the cache is back to three entries.
        // allShown also rejects recycled bitmaps.
        TestPhotos.waitFor(() -> BitmapCache.getInstance().cache.size() == 3 && allShown(page));
        assertTrue(first.isRecycled());
        for (int i = 0; i < 3; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) page.gridView.getChildAt(i)).getDrawable()).getBitmap();
            assertFalse(shown.isRecycled());
        }
        // Drawing the whole grid into an offscreen canvas would throw if any cell still drew a
        // recycled bitmap.
        page.gridView.draw(new Canvas(Bitmap.createBitmap(page.gridView.getWidth(), page.gridView.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * True only when the first three cells exist and each shows a non-null bitmap that is not
     * recycled. The count of 3 matches the photos these tests insert.
     */
    private static boolean allShown(FolderMediaFragment page) {
        for (int i = 0; i < 3; i++) {
            ImageView cell = (ImageView) page.gridView.getChildAt(i);
            if (cell == null || !(cell.getDrawable() instanceof BitmapDrawable)
                    || ((BitmapDrawable) cell.getDrawable()).getBitmap() == null
                    || ((BitmapDrawable) cell.getDrawable()).getBitmap().isRecycled()) {
                return false;
            }
        }
        return true;
    }
}
