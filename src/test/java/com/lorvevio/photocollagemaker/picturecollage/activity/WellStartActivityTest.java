/*
 * Drives the home screen through Robolectric and checks four things: the sticker flags it writes
 * to shared preferences, the screen each of the four buttons starts once storage is granted, the
 * permission request and its answer when storage is not granted, and the exit dialog on back. The
 * helpers open the activity with all posted work run and click a view, then take the intent it
 * started. getNextStartedActivity removes that intent from the queue, so each check sees only what
 * the last action started.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.lorvevio.photocollagemaker.picturecollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExitDialog;
import unnamed.StickerType;

/** Home: sticker flags, the four buttons behind the storage permission, and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class WellStartActivityTest {
    /**
     * Both storage permissions are granted, requested and compared as one array, in this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * setup() runs the activity through create, start and resume. Idling the main looper then runs
     * any work posted during those steps before the test asserts.
     */
    private static WellStartActivity open() {
        WellStartActivity activity = Robolectric.buildActivity(WellStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null when the click started nothing. A returned intent is taken off the shadow's
     * queue, so a later call never sees it again.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeStoresTheStickerFlags() {
        WellStartActivity activity = open();
        // Mode 0 is a private preferences file. SNAP and BOTTOM must be stored as true, and
        // HALLOWEEN and WEDDING must have no key at all rather than a false value.
        SharedPreferences flags = activity.getSharedPreferences("STICKER", 0);
        assertTrue(flags.getBoolean(StickerType.SNAP.getKey(), false));
        assertTrue(flags.getBoolean(StickerType.BOTTOM.getKey(), false));
        assertFalse(flags.contains(StickerType.HALLOWEEN.getKey()));
        assertFalse(flags.contains(StickerType.WEDDING.getKey()));
    }

    @Test
    public void eachButtonOpensItsFlowWhenStorageIsGranted() {
        // Permissions are granted on the application shadow before the activity opens, so every
        // click passes the permission check and starts its screen at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        WellStartActivity activity = open();
        Intent gallery = click(activity, R.id.photocollage);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The photo collage and free collage buttons both open the gallery and differ only by
        // start_activity_key (1 against 4). Both allow up to 15 pictures.
        assertEquals(1, gallery.getIntExtra("start_activity_key", -1));
        assertEquals(15, gallery.getIntExtra("max_select_pic_key", -1));
        assertEquals(SelectMagzineActivity.class.getName(), click(activity, R.id.templatecollage).getComponent().getClassName());
        Intent scrapbook = click(activity, R.id.freecollage);
        assertEquals(GalleryActivity.class.getName(), scrapbook.getComponent().getClassName());
        assertEquals(4, scrapbook.getIntExtra("start_activity_key", -1));
        assertEquals(15, scrapbook.getIntExtra("max_select_pic_key", -1));
        assertEquals(SavedAlbumActivity.class.getName(), click(activity, R.id.album).getComponent().getClassName());
    }

    @Test
    public void aMissingPermissionIsAskedForAndTheAnswerDecides() {
        WellStartActivity activity = open();
        click(activity, R.id.freecollage);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Request code 1 is answered with the first permission granted (0) and the second denied
        // (-1). One denial is enough for a toast and no started screen.
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{0, -1});
        assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After the template button, the grant is set on the shadow before the answer arrives, so
        // the granted state and the answer agree. The screen then started is the template one,
        // which belongs to the last button clicked.
        click(activity, R.id.templatecollage);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{0, 0});
        assertEquals(SelectMagzineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingAndRateOpensTheStorePage() {
        WellStartActivity activity = open();
        activity.onBackPressed();
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button rates the app: it starts an ACTION_VIEW intent for this package's
        // store page and closes the dialog, and the activity keeps running.
        dialog.negativeButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press shows a new dialog, so the latest dialog is fetched again. Its
        // positive button closes the dialog and finishes the activity.
        activity.onBackPressed();
        dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        dialog.positiveButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
