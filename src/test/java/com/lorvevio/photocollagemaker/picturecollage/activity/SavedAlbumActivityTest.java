/*
 * Tests the album of saved collages against images written through the media store the same way
 * the savers write them. Each image is inserted with a relative path under Constants.folderName,
 * filled with a JPEG, and given a chosen last-modified time. The album is built with
 * Robolectric.buildActivity only after the files exist, since it reads them when it is set up.
 * Tests cover the empty state, newest-first order that skips folders, opening a picture full
 * screen through Constants, deletion confirmed in a dialog and sent to the media store by path,
 * and the back button.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Constants;

/** The album of saved collages: listing, opening one full screen, deleting, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedAlbumActivityTest {

    /** Saves a width x 20 JPEG into the save folder through the media store, as the savers do, modified at the given time. */
    static File save(String name, int width, long modified) throws Exception {
        // each test has its own external storage, but FileProvider keeps the first one's roots
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so access must be forced; clearing the static map makes
        // FileProvider build its path roots again on next use.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put("_display_name", name);
        row.put("mime_type", "image/jpeg");
        row.put("relative_path", Constants.folderName + "/");
        // Inserting the row first yields a Uri whose _data column gives the real file path the
        // album lists.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File file;
        // _data holds the absolute path; the File is returned so tests can compare with
        // getAbsolutePath and check existence.
        try (Cursor saved = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            saved.moveToFirst();
            file = new File(saved.getString(0));
        }
        // The time is set after the write, which would otherwise have updated it; the album's
        // order follows it.
        file.setLastModified(modified);
        return file;
    }

    private ListView list(SavedAlbumActivity activity) {
        return activity.findViewById(R.id.grv_mycreation);
    }

    @Test
    public void listsSavedImagesNewestFirst() throws Exception {
        // Built before any save, the album shows the img_mycreation placeholder.
        SavedAlbumActivity empty = Robolectric.buildActivity(SavedAlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.img_mycreation).getVisibility());

        File older = save("older.jpg", 30, 1_000_000L);
        File newer = save("newer.jpg", 40, 2_000_000L);
        // A subfolder in the save folder must not be listed; only the two files count.
        new File(older.getParentFile(), "folder").mkdir();
        SavedAlbumActivity activity = Robolectric.buildActivity(SavedAlbumActivity.class).setup().get();
        ListView list = list(activity);
        assertEquals(2, list.getAdapter().getCount());
        // Items are absolute path strings, newest first.
        assertEquals(newer.getAbsolutePath(), list.getAdapter().getItem(0));
        assertEquals(older.getAbsolutePath(), list.getAdapter().getItem(1));
        assertEquals(View.GONE, activity.findViewById(R.id.img_mycreation).getVisibility());
        // no ad arrives, so the ad slot stays hidden
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void tapOpensThePictureFullScreen() throws Exception {
        File file = save("a.jpg", 30, 1_000_000L);
        SavedAlbumActivity activity = Robolectric.buildActivity(SavedAlbumActivity.class).setup().get();
        ListView list = list(activity);
        // A click on position 0 opens FullViewShareActivity with CLEAR_TOP and passes the picture
        // through static Constants fields: the path in imagePath and the decoded bitmap, 30 pixels
        // wide as saved.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullViewShareActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(file.getAbsolutePath(), Constants.imagePath);
        assertEquals(30, Constants.bitmap.getWidth());
    }

    @Test
    public void deleteAsksAndRemovesOnlyOnYes() throws Exception {
        File keep = save("keep.jpg", 30, 1_000_000L);
        File gone = save("gone.jpg", 30, 2_000_000L);
        // Robolectric's media provider deletes only by item URI; this one records the album's delete by path
        final List<String> deleted = new ArrayList<>();
        // Registered after the saves, so those used the regular media provider; from here on,
        // media-store calls reach this stub, whose delete records the call and reports one row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
            @Override public int delete(Uri uri, String selection, String[] args) {
                deleted.add(uri + " " + selection + " " + args[0]);
                return 1;
            }
        });
        SavedAlbumActivity activity = Robolectric.buildActivity(SavedAlbumActivity.class).setup().get();
        ListView list = list(activity);

        // Item 0 is gone.jpg, the newer file. Its delete button opens an AlertDialog; the negative
        // button leaves the file and both list entries in place.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gone.exists());
        assertEquals(2, list.getAdapter().getCount());

        list.getAdapter().getView(0, null, list).findViewById(R.id.delete).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button removes the file from disk and from the adapter, and issues one
        // media-store delete on the external files Uri with selection _data=? and the canonical
        // path.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(keep.getAbsolutePath(), list.getAdapter().getItem(0));
        assertEquals(Arrays.asList(MediaStore.Files.getContentUri("external") + " _data=? " + gone.getCanonicalPath()), deleted);
    }

    @Test
    public void backClosesTheAlbum() {
        SavedAlbumActivity activity = Robolectric.buildActivity(SavedAlbumActivity.class).setup().get();
        // The album's back control finishes it.
        activity.findViewById(R.id.gallery_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
