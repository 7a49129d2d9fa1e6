/*
 * Drives the sticker menu screen the way an editor opens it, and checks what it hands back and how
 * its category drawer behaves. Each test clears the shared StickerManager first, then open builds
 * the activity from an intent that carries the sticker type and index. idle advances the main
 * looper while stepping the drawer's scroll by hand. Picks are read from the static
 * StickerResultHolder fields and from the shadow activity's result code and intent. The DIY tests
 * also write files into the external save folder and walk the photo picker and cutout screen
 * result chain.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import unnamed.AppConstants;
import unnamed.MenuPrefs;
import unnamed.StickerManager;
import unnamed.StickerResultHolder;
import unnamed.StickerType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerMenuActivityTest {

    @Before
    public void freshHistory() {
        // Dropping the singleton makes the next getInstance build a new manager. The history test
        // depends on this, so that it reads back the saved items and not the ones still held in
        // memory.
        StickerManager.instance = null;
    }

    /** Opens the menu as an editor does; the first-run hint is marked as shown unless asked for. */
    public static StickerMenuActivity open(StickerType type, boolean firstRun) {
        // The pref goes in before buildActivity, because the hint is decided while the activity
        // starts. The first-run test shows that the activity also writes this pref itself once the
        // hint has run.
        if (!firstRun) {
            MenuPrefs.put(RuntimeEnvironment.getApplication(), "menu", "first", "1");
        }
        // The activity reads these two extras, and the same "StickerTypeEnum" key comes back in
        // the result intent. setup() takes the activity through create, start and resume, so its
        // views exist when it is returned.
        Intent intent = new Intent().putExtra("StickerTypeEnum", type).putExtra("stickerIndex", 0);
        return Robolectric.buildActivity(StickerMenuActivity.class, intent).setup().get();
    }

    /** Lets time pass in steps; Robolectric draws no frames, so the drawer's slide is stepped here. */
    public static void idle(StickerMenuActivity activity, long millis) {
        // Time goes forward in 100 ms steps, so millis is rounded up to the next multiple of 100.
        // For example, 250 runs for t = 0, 100 and 200, which is 300 ms in all.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Without this call the drawer's scroller never advances, so open and closed states
            // would never be reached.
            activity.contentDrawer.computeScroll();
        }
    }

    @Test
    public void picksTwoStickersForTheEditor() {
        StickerMenuActivity activity = open(StickerType.SNAP, false);
        GridView grid = activity.findViewById(R.id.sticker_grid);
        // The clicks at positions 0 and 2 pick the first and third SNAP stickers, which is why the
        // names expected below are 01 and 03.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        activity.findViewById(R.id.btn_selected).performClick();

        assertEquals("2", ((TextView) activity.findViewById(R.id.txt_selected_number)).getText().toString());
        assertEquals(4098, shadowOf(activity).getResultCode());
        assertEquals(StickerType.SNAP, shadowOf(activity).getResultIntent().getSerializableExtra("StickerTypeEnum"));
        assertEquals(Arrays.asList("snap/01.png", "snap/03.png"), StickerResultHolder.stickerNames);
        assertEquals(2, StickerResultHolder.stickerMap.size());
        // The holder carries loaded bitmaps as well as names, so the editor can place the stickers
        // without decoding them again.
        assertTrue(StickerResultHolder.stickerMap.get("snap/03.png").getBitmap() != null);
    }

    @Test
    public void placedStickersComeBackAsTheHistoryCategory() {
        StickerMenuActivity menu = open(StickerType.SNAP, false);
        // Item 1 is snap/02.png, which becomes the only history entry. saveItems persists it
        // before the singleton is dropped on the next line.
        StickerManager.getInstance(menu).addItem(menu.stickerAdapter.getItem(1));
        StickerManager.getInstance(menu).saveItems();
        StickerManager.instance = null;

        StickerMenuActivity activity = open(StickerType.HISTORY, false);
        // Once history holds items, HISTORY becomes the first row of the category menu.
        assertEquals(StickerType.HISTORY, activity.menuAdapter.options.get(0).item);
        assertEquals("snap/02.png", activity.stickerAdapter.getItem(0).getName());
        assertTrue(activity.stickerAdapter.getItem(0).getBitmap() != null);
    }

    @Test
    public void switchesCategoryFromTheDrawer() {
        StickerMenuActivity activity = open(StickerType.SNAP, false);
        activity.findViewById(R.id.btn_open_menu).performClick();
        idle(activity, 1000);
        RecyclerView menu = activity.findViewById(R.id.menu_list);
        // The subtraction only holds while HISTORY comes before CHRISTMAS in the enum. Reordering
        // the enum would move this row.
        int christmas = Arrays.asList(StickerType.values()).indexOf(StickerType.CHRISTMAS) - 1; // no HISTORY row yet, SNAP first
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. The idle
        // after opening the drawer is what gives the list its layout.
        menu.findViewHolderForAdapterPosition(christmas).itemView.performClick();
        idle(activity, 1000);

        assertFalse(activity.contentDrawer.isDrawerVisible(GravityCompat.START));
        assertEquals(StickerType.CHRISTMAS, activity.stickerType);
        GridView grid = activity.findViewById(R.id.sticker_grid);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("christmas/01.png", activity.stickerAdapter.getItem(0).getName());
        // The DIY add button shows only for the DIY category.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_add_diy).getVisibility());
    }

    @Test
    public void backToTopScrollsTheMenuUp() {
        StickerMenuActivity activity = open(StickerType.SNAP, false);
        activity.findViewById(R.id.btn_open_menu).performClick();
        idle(activity, 1000);
        RecyclerView menu = activity.findViewById(R.id.menu_list);
        // A scroll far past the end stops at the last row, which is enough to bring up the
        // back-to-top button.
        menu.scrollBy(0, 10000);
        View top = activity.findViewById(R.id.btn_top);
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        // Two seconds covers the smooth scroll back to offset 0. The button hides again once the
        // menu is at the top.
        idle(activity, 2000);

        assertEquals(0, menu.computeVerticalScrollOffset());
        assertEquals(View.INVISIBLE, top.getVisibility());
    }

    @Test
    public void firstRunHintOpensAndClosesTheDrawerOnce() {
        // Passing true leaves the pref unset, so the hint runs: the drawer is open by 1 s and has
        // closed again by 2.5 s.
        StickerMenuActivity activity = open(StickerType.SNAP, true);
        idle(activity, 1000);
        assertTrue(activity.contentDrawer.isDrawerOpen(GravityCompat.START));
        idle(activity, 1500);
        assertFalse(activity.contentDrawer.isDrawerVisible(GravityCompat.START));

        // This also passes true, but the first activity has already written the pref. No drawer
        // movement appears within the same 2.5 s.
        StickerMenuActivity again = open(StickerType.SNAP, true);
        idle(again, 2500);
        assertFalse(again.contentDrawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void diyStickersAreListedAndDeleted() throws Exception {
        // The two PNGs differ only in the number in their names. The delete below hits grid child
        // 0 and removes diy_2000, so the listing puts the higher number first.
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER);
        folder.mkdirs();
        File older = new File(folder, "diy_1000.png");
        File newer = new File(folder, "diy_2000.png");
        for (File file : new File[]{older, newer}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8 x 8 blank bitmap is enough, since the files only need to decode as PNGs.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        StickerMenuActivity activity = open(StickerType.DIY, false);
        GridView grid = activity.findViewById(R.id.sticker_grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_delete).getVisibility());

        // The delete button puts each grid cell into a mode that shows its item_delete control.
        // The short idle lets the grid rebind before the cell is clicked.
        activity.findViewById(R.id.btn_delete).performClick();
        idle(activity, 100);
        grid.getChildAt(0).findViewById(R.id.item_delete).performClick();

        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void diyAddButtonCutsAPickedPhotoAndReturnsIt() {
        StickerMenuActivity activity = open(StickerType.DIY, false);
        activity.findViewById(R.id.btn_add_diy).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult removes the intent it returns, so the next call sees the
        // cutout screen.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // This feeds back a picker result as if a gallery had returned this file URI.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///photo.jpg")));
        ShadowActivity.IntentForResult cutout = shadow.getNextStartedActivityForResult();
        assertEquals(CutoutActivity.class.getName(), cutout.intent.getComponent().getClassName());
        // The cutout screen takes the photo as a string extra named "uri", the same key CutoutTest
        // builds.
        assertEquals("file:///photo.jpg", cutout.intent.getStringExtra("uri"));

        // 4097 is the code CutoutActivity finishes with after a cut (CutoutTest asserts it). On
        // receiving it, the menu finishes at once with 4098 and the DIY type.
        shadow.receiveResult(cutout.intent, 4097, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(4098, shadow.getResultCode());
        assertEquals(StickerType.DIY, shadow.getResultIntent().getSerializableExtra("StickerTypeEnum"));
    }
}
