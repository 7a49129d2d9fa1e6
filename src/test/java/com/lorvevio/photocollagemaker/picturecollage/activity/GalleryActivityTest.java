/*
 * Drives the photo picker under Robolectric against three photos inserted into the media store
 * before each test: two in a camera folder and one in a screenshots folder. Each test opens the
 * activity through open with a mode and a selection limit, taps grid cells of the current folder
 * page through tap, and then checks the selection list, the counter, the intent started by Next,
 * the single-pick result, the camera round trip, the permission request and the back paths. The
 * main looper is idled after setup and after each tap, so posted work has run before assertions
 * read the views.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import com.lorvevio.photocollagemaker.picturecollage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.BitmapCache;
import unnamed.FolderMediaFragment;
import unnamed.TestPhotos;

/** The photo picker: folders as pages, picking within the limit, Next to the editors, single pick, camera, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {
    /**
     * Media-store Uris of the three photos, kept so tests can compare them with the picker's
     * selection, which keeps tap order.
     */
    private Uri camera1;
    private Uri camera2;
    private Uri screenshot;

    @Before
    public void twoFoldersOfPhotos() throws Exception {
        // Drops the static cache instance left by an earlier test, so cached bitmaps cannot carry
        // over; the last test checks that leaving the gallery empties the cache.
        BitmapCache.instance = null;
        // The last argument rises 1000, 1001, 1002 across the three inserts; the tab-order test
        // depends on the screenshot's value being the highest while its folder still comes after
        // Camera.
        camera1 = TestPhotos.insert("DCIM/Camera/", "a.jpg", 1000);
        camera2 = TestPhotos.insert("DCIM/Camera/", "c.jpg", 320, 240, Color.GREEN, 1001);
        screenshot = TestPhotos.insert("Pictures/Screenshots/", "b.jpg", 240, 320, Color.BLUE, 1002);
    }

    /**
     * Puts the mode under start_activity_key and the limit under max_select_pic_key, runs the
     * activity through setup, and idles the main looper so work posted during startup has run
     * before a test reads the pages. The controller is returned so a test can later drive pause,
     * stop and destroy.
     */
    private static ActivityController<GalleryActivity> open(int mode, int max) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        intent.putExtra("start_activity_key", mode);
        intent.putExtra("max_select_pic_key", max);
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps the photo at index in the grid of the current page. */
    private static void tap(GalleryActivity gallery, int index) {
        // Picks the fragment for the pager's current item, so a tap always lands on the page being
        // shown; index is a child position in that page's grid, so it only reaches cells that have
        // been laid out.
        FolderMediaFragment page = gallery.fragments.get(gallery.viewPager.getCurrentItem());
        page.gridView.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView's text by id, used here for the selection counter.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void foldersArePagesWithTabsAndGrids() {
        GalleryActivity gallery = open(1, 15).get();
        // Three pages: the "all" page plus one for each folder that holds photos.
        assertEquals(3, gallery.viewPager.getAdapter().getCount());
        ArrayList<String> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            tabs.add(((TextView) gallery.tabStrip.tabsContainer.getChildAt(i)).getText().toString());
        }
        // the camera folder comes first after "all", although the screenshot is newer than its first photo
        assertEquals(Arrays.asList("all", "Camera", "Screenshots"), tabs);
        // The all page lists all three photos, and the my_template slot stays hidden.
        assertEquals(3, gallery.fragments.get(0).gridView.getChildCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.my_template).getVisibility());

        // A click on the third tab moves the pager to page 2 once the looper idles, and that
        // Screenshots page holds its single photo.
        gallery.tabStrip.tabsContainer.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, gallery.viewPager.getCurrentItem());
        assertEquals(1, gallery.fragments.get(2).gridView.getChildCount());
    }

    @Test
    public void pickedPhotosGoToTheTemplateEditorOnNext() {
        GalleryActivity gallery = open(1, 15).get();
        // On the all page, grid index 0 is the screenshot and index 2 is camera1, so tap order
        // gives the selection [screenshot, camera1].
        tap(gallery, 0);
        tap(gallery, 2);
        assertEquals(Arrays.asList(screenshot, camera1), gallery.selectedUris);
        assertEquals("2", text(gallery, R.id.gallery_num));
        assertEquals(2, gallery.recyclerView.getAdapter().getItemCount());
        // dotsPosition reads 0 here, the index of the page the picks came from, and reads -1 once
        // the selection is cleared.
        assertEquals(0, gallery.tabStrip.dotsPosition);

        // In mode 1, Next starts TemplateCollageActivity with the picked Uris as strings in tap
        // order under "uris" and their count under "image_Number".
        gallery.findViewById(R.id.gallery_next).performClick();
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(TemplateCollageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(screenshot.toString(), camera1.toString()), next.getStringArrayListExtra("uris"));
        assertEquals(2, next.getIntExtra("image_Number", 0));
    }

    @Test
    public void nextOpensTheEditorOfEachMode() {
        // Mode 2 hands the picks to MagzineActivity and finishes the picker; mode 4 goes to
        // ScrapBookActivity, whose count extra is image_number in lower case, unlike image_Number
        // for the template editor.
        GalleryActivity magazine = open(2, 15).get();
        tap(magazine, 0);
        magazine.findViewById(R.id.gallery_next).performClick();
        assertEquals(MagzineActivity.class.getName(), shadowOf(magazine).getNextStartedActivity().getComponent().getClassName());
        assertTrue(magazine.isFinishing());

        GalleryActivity scrapbook = open(4, 15).get();
        tap(scrapbook, 0);
        scrapbook.findViewById(R.id.gallery_next).performClick();
        Intent next = shadowOf(scrapbook).getNextStartedActivity();
        assertEquals(ScrapBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("image_number", 0));

        // a preset template moves on only with exactly its number of photos
        GalleryActivity preset = open(5, 2).get();
        // Mode 5 with limit 2: one pick is short of the required two, so Next only shows a toast
        // and starts nothing. After a second pick, Next opens TemplateCollageActivity with
        // isFunnyTemplate set.
        tap(preset, 0);
        preset.findViewById(R.id.gallery_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(preset).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        tap(preset, 1);
        preset.findViewById(R.id.gallery_next).performClick();
        next = shadowOf(preset).getNextStartedActivity();
        assertEquals(TemplateCollageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFunnyTemplate", false));
    }

    @Test
    public void theLimitHolds() {
        // With limit 1 the second tap is refused: the selection stays at one Uri and the toast
        // text contains the limit.
        GalleryActivity gallery = open(1, 1).get();
        tap(gallery, 0);
        tap(gallery, 1);
        assertEquals(1, gallery.selectedUris.size());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1"));
    }

    @Test
    public void singlePickReturnsTheUriAtOnce() {
        // Mode 3 hides the bottom bar. Tapping grid index 1, camera2 on the all page, sets
        // RESULT_OK with the Uri string under select_single_result_key and finishes at once.
        GalleryActivity gallery = open(3, 15).get();
        assertEquals(View.GONE, gallery.findViewById(R.id.gallery_bottom_bar).getVisibility());
        tap(gallery, 1);
        ShadowActivity shadow = shadowOf(gallery);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(camera2.toString(), shadow.getResultIntent().getStringExtra("select_single_result_key"));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void droppingOneAndClearingAll() {
        GalleryActivity gallery = open(1, 15).get();
        tap(gallery, 0);
        tap(gallery, 1);
        // Clicking the first thumbnail in the selection strip removes that pick and leaves
        // camera2; Next stays visible while one pick remains.
        gallery.recyclerView.getChildAt(0).performClick();
        assertEquals(Arrays.asList(camera2), gallery.selectedUris);
        assertEquals("1", text(gallery, R.id.gallery_num));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.gallery_next).getVisibility());

        // The delete button clears every pick, sets the counter to 0, hides Next and returns
        // dotsPosition to -1.
        gallery.findViewById(R.id.gallery_delete).performClick();
        assertTrue(gallery.selectedUris.isEmpty());
        assertEquals("0", text(gallery, R.id.gallery_num));
        assertEquals(View.GONE, gallery.findViewById(R.id.gallery_next).getVisibility());
        assertEquals(-1, gallery.tabStrip.dotsPosition);
    }

    @Test
    public void cameraPhotoJoinsTheSelectionAndACancelRemovesItsRow() {
        // With CAMERA granted up front, the camera button launches the capture intent directly,
        // with request code 6 and an output Uri in the "output" extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GalleryActivity gallery = open(1, 15).get();
        gallery.findViewById(R.id.btn_gallery_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(6, capture.requestCode);
        Uri photo = capture.intent.getParcelableExtra("output");
        // A RESULT_OK for the capture appends that output Uri to the selection and shows Next.
        shadowOf(gallery).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(photo), gallery.selectedUris);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.gallery_next).getVisibility());

        gallery.findViewById(R.id.btn_gallery_camera).performClick();
        capture = shadowOf(gallery).getNextStartedActivityForResult();
        Uri cancelled = capture.intent.getParcelableExtra("output");
        // On RESULT_CANCELED the activity leaves no row behind for the cancelled output Uri, so
        // the query returns zero rows.
        shadowOf(gallery).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        try (Cursor row = gallery.getContentResolver().query(cancelled, null, null, null, null)) {
            assertEquals(0, row.getCount());
        }
    }

    @Test
    public void cameraAsksForItsPermission() {
        // Without the permission, the camera button requests it with code 10. A grant (0,
        // PERMISSION_GRANTED) starts the capture with code 6 after idling; a denial (-1,
        // PERMISSION_DENIED) finishes the activity.
        GalleryActivity gallery = open(1, 15).get();
        gallery.findViewById(R.id.btn_gallery_camera).performClick();
        assertEquals(10, shadowOf(gallery).getLastRequestedPermission().requestCode);
        gallery.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, shadowOf(gallery).getNextStartedActivityForResult().requestCode);

        gallery.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void backWithNothingPickedClosesAndStartsNoCamera() {
        // Granting CAMERA rules out the permission prompt as the reason nothing starts, so the
        // null next activity shows that back with no picks starts no capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GalleryActivity gallery = open(1, 15).get();
        TestPhotos.tap(gallery.findViewById(R.id.gallery_back));
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void backClosesAndLeavingFreesTheCachedBitmaps() {
        ActivityController<GalleryActivity> controller = open(1, 15);
        GalleryActivity gallery = controller.get();
        gallery.findViewById(R.id.gallery_back).performClick();
        assertTrue(gallery.isFinishing());
        // On a fresh gallery, onKeyDown for BACK returns false, leaving the key to default
        // handling.
        assertFalse(open(1, 15).get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        // A bitmap stored in the shared cache under camera1's Uri string; destroying the first
        // activity must empty the cache and recycle this bitmap.
        Bitmap cached = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapCache.getInstance().cache.put(camera1.toString(), cached);
        // Only this original controller is taken through pause, stop and destroy, which triggers
        // the release.
        controller.pause().stop().destroy();
        assertTrue(BitmapCache.getInstance().cache.isEmpty());
        assertTrue(cached.isRecycled());
    }
}
