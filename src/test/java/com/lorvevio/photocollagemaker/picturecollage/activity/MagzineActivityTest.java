/*
 * Exercises the magazine editor with single-colour JPEGs the test writes to the cache directory
 * and passes as Uri strings under uris, with the layout chosen by magzine_id. open builds and sets
 * up the activity, takes the puzzle's photo cells from collageOperationView, and waits until every
 * cell holds a decoded bitmap. Tests then drive bottom-bar actions, one cell's own tools, sticker
 * and text results, back handling and saving through the shared activity and cells fields. The
 * last test starts with an empty list and a cleared screen scale and checks that setup and
 * teardown still complete.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BaseImageItem;
import unnamed.BottomBarEvents;
import unnamed.BottomBarView;
import unnamed.CollageItem;
import unnamed.Constants;
import unnamed.DeviceInfo;
import unnamed.FilterItem;
import unnamed.FilterType;
import unnamed.TextPanel;
import unnamed.ImageItem;
import unnamed.ScreenScale;
import unnamed.SinglePicView;
import unnamed.StickerResultHolder;
import unnamed.StickerType;
import unnamed.TestPhotos;

/** The magazine editor with two photos the test makes, in the two-photo magazine (list position 1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagzineActivityTest {

    /**
     * Set by open and read by each test; the cell objects themselves change, so later filter and
     * replacement changes show through them.
     */
    MagzineActivity activity;
    List<ImageItem> cells;

    /**
     * Writes a 300 x 200 single-colour JPEG at quality 90 into the cache directory and returns its
     * file Uri; reusing a name overwrites the earlier file.
     */
    static Uri photo(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    MagzineActivity open() throws Exception {
        // Magazine 1 with a red and a blue photo, the two-photo case.
        return open(1, photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE));
    }

    MagzineActivity open(int magzineId, Uri... photos) throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        for (Uri uri : photos) {
            uris.add(uri.toString());
        }
        // Uris travel as strings in an ArrayList extra, in frame order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagzineActivity.class)
                .putStringArrayListExtra("uris", uris).putExtra("magzine_id", magzineId);
        activity = Robolectric.buildActivity(MagzineActivity.class, intent).setup().get();
        cells = activity.collageOperationView.getPuzzle().getPhotos();
        // Cell bitmaps are not all present when setup returns, so each test waits for all of them
        // before reading pixels or filters.
        TestPhotos.waitFor(() -> cells.stream().allMatch(c -> c.getmBitmap() != null));
        return activity;
    }

    @Test
    public void photosFillTheMagazineFramesUnderItsCover() throws Exception {
        open();
        assertEquals(2, cells.size());
        // Cell order follows Uri order, so the second cell holds b.jpg.
        assertEquals(Uri.fromFile(new File(activity.getCacheDir(), "b.jpg")), cells.get(1).getOriImageUri());
        // The cover drawable sits in maskImage, and the tool area starts with the BottomBarView.
        assertNotNull(activity.collageOperationView.maskImage.getDrawable());
        assertTrue(activity.toolLayout.getChildAt(0) instanceof BottomBarView);
    }

    @Test
    public void aThreeFrameMagazineWithOnePhotoShowsItInEveryFrame() throws Exception {
        // Magazine 2 has three frames; with one photo every cell gets the same Uri, checked by a
        // centre pixel that stays strongly red after JPEG compression.
        Uri red = photo("a.jpg", Color.RED);
        open(2, red);
        assertEquals(3, cells.size());
        for (ImageItem cell : cells) {
            assertEquals(red, cell.getOriImageUri());
            Bitmap bitmap = cell.getmBitmap();
            int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 80);
        }
    }

    @Test
    public void aFilterFromTheBarFiltersEveryPhoto() throws Exception {
        open();
        // FLITER is the enum's own spelling. Once the filter bar is open, AMARO chosen through its
        // listener reaches every cell, but not at once, hence the wait.
        activity.onBottomBarAction(BottomBarEvents.Action.FLITER);
        FilterItem item = new FilterItem();
        item.setFilterType(FilterType.AMARO);
        activity.filterBar.mListener.onFilterSelected(item, "", 2, 0);
        TestPhotos.waitFor(() -> cells.stream().allMatch(c -> c.getGpuFilterType() == FilterType.AMARO));
        assertEquals(FilterType.AMARO, cells.get(0).getGpuFilterType());
        assertEquals(FilterType.AMARO, cells.get(1).getGpuFilterType());
    }

    @Test
    public void aTappedPhotoGetsItsOwnToolsFilterAndReplacement() throws Exception {
        open();
        // A tap on one cell swaps the tool area to SinglePicView, so the next filter reaches only
        // that cell and the other stays NOFILTER.
        cells.get(0).onSingleTap();
        assertTrue(activity.toolLayout.getChildAt(0) instanceof SinglePicView);
        FilterItem item = new FilterItem();
        item.setFilterType(FilterType.MAYFAIR);
        activity.filterBar.mListener.onFilterSelected(item, "", 3, 0);
        TestPhotos.waitFor(() -> cells.get(0).getGpuFilterType() == FilterType.MAYFAIR);
        assertEquals(FilterType.NOFILTER, cells.get(1).getGpuFilterType());

        // Replace opens the gallery in single-pick mode 3; the result comes back with request code
        // 3 and the new Uri string under select_single_result_key, and the cell picks it up after
        // a wait.
        activity.findViewById(R.id.btn_replace).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(3, gallery.getIntExtra("start_activity_key", 0));
        Uri green = photo("c.jpg", Color.GREEN);
        activity.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("select_single_result_key", green.toString()));
        TestPhotos.waitFor(() -> green.equals(cells.get(0).getOriImageUri()));
        assertEquals(green, cells.get(0).getOriImageUri());
    }

    @Test
    public void pickedStickersAndATypedTextGoOnTheMagazine() throws Exception {
        open();
        // The sticker picker's result travels in static StickerResultHolder fields, with only the
        // sticker type in the intent; request code 2 reads them, adds one sticker and sets the
        // names list to null.
        activity.onBottomBarAction(BottomBarEvents.Action.STICKER);
        assertEquals(StickerMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        CollageItem sticker = new CollageItem();
        sticker.setContext(activity);
        sticker.setName("s1");
        sticker.setIconType(BaseImageItem.AssetType.ASSERT);
        sticker.setIconPath("sticker/christmas/01.png");
        StickerResultHolder.stickerNames = new ArrayList<>(Collections.singletonList("s1"));
        StickerResultHolder.stickerMap = Collections.singletonMap("s1", sticker);
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("StickerTypeEnum", StickerType.SNAP));
        assertEquals(1, activity.collageOperationView.getStickerCount());
        assertNull(StickerResultHolder.stickerNames);

        // FONT appends a TextPanel as the last child of rootLayout and hides the sticker surface;
        // finishing with typed text adds it as the second sticker, removes the panel and shows the
        // surface again.
        activity.onBottomBarAction(BottomBarEvents.Action.FONT);
        TestPhotos.waitFor(() -> activity.dialogView != null);
        ViewGroup root = activity.rootLayout;
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof TextPanel);
        assertEquals(View.INVISIBLE, activity.collageOperationView.getSurfaceView().getVisibility());
        TextPanel panel = activity.dialogView;
        ((TextView) panel.findViewById(R.id.editText1)).append("Hello");
        panel.findViewById(R.id.image_finish).performClick();
        TestPhotos.waitFor(() -> activity.dialogView == null);
        assertEquals(2, activity.collageOperationView.getStickerCount());
        assertEquals(-1, root.indexOfChild(panel));
        assertEquals(View.VISIBLE, activity.collageOperationView.getSurfaceView().getVisibility());
    }

    @Test
    @Config(qualifiers = "w400dp-h860dp")
    public void onATallScreenTheBarBesideTheStripOpensStickersAndText() throws Exception {
        // The w400dp-h860dp qualifier gives a screen where compactMode is false; there the bar's
        // first two children open the sticker menu and the text panel.
        open();
        TestPhotos.waitFor(() -> activity.filterBar != null);
        assertFalse(activity.compactMode);
        BottomBarView bar = (BottomBarView) activity.toolLayout.getChildAt(0);
        TestPhotos.tap(bar.getChildAt(0));
        assertEquals(StickerMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestPhotos.tap(bar.getChildAt(1));
        TestPhotos.waitFor(() -> activity.dialogView != null);
        assertNotNull(activity.dialogView);
        assertNotNull(activity.filterBar);
    }

    @Test
    public void backStepsOutOfThePhotoToolsThenCloses() throws Exception {
        open();
        cells.get(0).onSingleTap();
        // The first back only leaves the single-photo tools and restores the bottom bar without
        // finishing; the back button then finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(activity.singlePicView);
        assertTrue(activity.toolLayout.getChildAt(0) instanceof BottomBarView);
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWritesOneJpegAndOpensTheShareScreen() throws Exception {
        open();
        // Saving runs off the main thread before Share_Activity starts; the file at
        // Constants.imagePath lies in the Constants.folderName folder and begins with FF D8, the
        // JPEG start marker.
        activity.findViewById(R.id.btn_share).performClick();
        TestPhotos.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Share_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File saved = new File(Constants.imagePath);
        assertTrue(saved.getParentFile().getPath().endsWith(Constants.folderName));
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        // The saved width equals DeviceInfo.getMaxImageSize(), and the pixel two rows down at the
        // centre is red.
        assertEquals(DeviceInfo.getMaxImageSize(), bitmap.getWidth());
        int top = bitmap.getPixel(bitmap.getWidth() / 2, 2);
        assertTrue(Color.red(top) > 200 && Color.green(top) < 80);
    }

    @Test
    public void anEmptyUrisListOpensWithNoCollageAndCloses() {
        // An empty list with no magzine_id must still get through setup: images stays null, and
        // the controller can run the full teardown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagzineActivity.class)
                .putStringArrayListExtra("uris", new ArrayList<>());
        // as in a new process, where no template has set the screen scale yet
        ScreenScale.instance = null;
        ActivityController<MagzineActivity> controller = Robolectric.buildActivity(MagzineActivity.class, intent).setup();
        assertNull(controller.get().images);
        controller.pause().stop().destroy();
    }
}
