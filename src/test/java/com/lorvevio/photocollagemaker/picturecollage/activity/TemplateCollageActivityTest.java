/*
 * Exercises the template collage editor from opening to save. open writes one coloured photo per
 * cell and puts their URIs and the count in the intent. It optionally merges extra keys and polls
 * until the collage view is visible, which the tests treat as the cells being ready. cells and
 * rect read the puzzle's ImageItem list and each cell's location, so layouts are compared by their
 * edges. Tests drive buttons, filter listeners, raw touch events and onActivityResult, and check
 * cell bitmaps, URIs, filters, stickers and the saved file. openWithout covers starting with no
 * URIs or an empty list and clears ScreenScale.instance first.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationViewTest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseImageItem;
import unnamed.CollageItem;
import unnamed.Constants;
import unnamed.DeviceInfo;
import unnamed.FilterItem;
import unnamed.FilterType;
import unnamed.ImageItem;
import unnamed.ScreenScale;
import unnamed.StickerResultHolder;
import unnamed.StickerType;
import unnamed.TemplateBottomBar;
import unnamed.TemplateRepository;
import unnamed.TestPhotos;

/** The grid (template) editor, opened the way the gallery opens it, with photos the test writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateCollageActivityTest {
    /**
     * JUnit makes a new instance per test, so this list starts empty each time; open fills it and
     * tests index it to see which URI went into which cell.
     */
    private final ArrayList<String> uris = new ArrayList<>();

    private TemplateCollageActivity open(int count, Intent extras) throws Exception {
        // There are only four colours, so count must be at most 4.
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
        for (int i = 0; i < count; i++) {
            uris.add(CollageOperationViewTest.photo(org.robolectric.RuntimeEnvironment.getApplication(), "p" + i + ".jpg", colors[i]).toString());
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TemplateCollageActivity.class)
                .putStringArrayListExtra("uris", uris).putExtra("image_Number", count);
        if (extras != null) {
            // putExtras copies the given keys over those already set, so a caller's extras can
            // override uris or image_Number.
            intent.putExtras(extras);
        }
        ActivityController<TemplateCollageActivity> controller = Robolectric.buildActivity(TemplateCollageActivity.class, intent).setup();
        TemplateCollageActivity activity = controller.get();
        TestPhotos.waitFor(() -> activity.collageOperation.collageView.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static List<ImageItem> cells(TemplateCollageActivity activity) {
        return activity.collageOperation.getPuzzle().getPhotos();
    }

    private static RectF rect(ImageItem cell) {
        RectF rect = new RectF();
        // copyLocationRect fills the rect it is given rather than returning one, hence the fresh
        // RectF.
        cell.copyLocationRect(rect);
        return rect;
    }

    @Test
    public void opensWithEachPhotoInItsCellAndTheTemplatesForTheCount() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        assertEquals(2, cells(activity).size());
        for (int i = 0; i < 2; i++) {
            assertNotNull(cells(activity).get(i).getmBitmap());
            assertEquals(Uri.parse(uris.get(i)), cells(activity).get(i).getOriImageUri());
        }
        // The strip must list exactly the repository's templates for two photos, and the collage
        // starts with padding 10.
        assertEquals(TemplateRepository.getInstance(activity).getTemplates(2).size(), activity.iconListView.getAdapter().getItemCount());
        assertEquals(10f, activity.collageOperation.getPaddingLayout(), 0f);
    }

    @Test
    public void funnyTemplateExtrasOpenThatTemplateAndTheStripSwitchesIt() throws Exception {
        TemplateCollageActivity activity = open(2, new Intent().putExtra("templateNumber", 1).putExtra("isFunnyTemplate", true));
        assertEquals(1, activity.iconAdapter.selectedIndex);
        // template 1 of two photos stacks them
        assertEquals(rect(cells(activity).get(0)).bottom, rect(cells(activity).get(1)).top, 1f);

        // The strip is measured and laid out by hand at 1000 x 200 so that its first child exists
        // to click.
        activity.iconListView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        activity.iconListView.layout(0, 0, 1000, 200);
        activity.iconListView.getChildAt(0).performClick();
        // Switching templates reloads the cells, so the test waits on the second bitmap before
        // checking that template 0 puts the cells side by side and keeps the second URI in the
        // second cell.
        TestPhotos.waitFor(() -> cells(activity).get(1).getmBitmap() != null);
        assertEquals(0, activity.templateNumber);
        assertEquals(rect(cells(activity).get(0)).right, rect(cells(activity).get(1)).left, 1f);
        assertEquals(Uri.parse(uris.get(1)), cells(activity).get(1).getOriImageUri());
    }

    @Test
    public void adjustBarSetsPaddingRoundingAndTurnsPaddingOff() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        activity.findViewById(R.id.btn_adjust).performClick();
        assertSame(activity.secondaryMenu, activity.adjustBar.getParent());
        float width = cells(activity).get(0).getLayoutParams().width;
        // Progress 40 gives padding 20, and a larger padding must shrink the cell's layout width;
        // roundBar progress 100 below gives round 0.5.
        activity.adjustBar.paddingBar.setProgress(40);
        assertEquals(20f, activity.collageOperation.getPaddingLayout(), 0f);
        assertTrue(cells(activity).get(0).getLayoutParams().width < width);
        activity.adjustBar.roundBar.setProgress(100);
        assertEquals(0.5f, activity.collageOperation.getLayoutRound(), 0f);
        // btn_padding_select toggles allPaddingEnabled, so two clicks bring it back to true.
        activity.findViewById(R.id.btn_padding_select).performClick();
        assertFalse(activity.collageOperation.allPaddingEnabled);
        activity.findViewById(R.id.btn_padding_select).performClick();
        assertTrue(activity.collageOperation.allPaddingEnabled);
    }

    @Test
    public void shadowButtonTogglesTheShadows() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        View shadow = activity.findViewById(R.id.shadow_view);
        activity.findViewById(R.id.btn_shadow).performClick();
        assertEquals(View.VISIBLE, shadow.getVisibility());
        // The shadow view's visibility and TemplateBottomBar.shadowOn must change together on each
        // click.
        assertTrue(TemplateBottomBar.shadowOn);
        activity.findViewById(R.id.btn_shadow).performClick();
        assertEquals(View.GONE, shadow.getVisibility());
        assertFalse(TemplateBottomBar.shadowOn);
    }

    @Test
    public void filterAppliesToEveryCell() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        activity.findViewById(R.id.btn_filter).performClick();
        FilterItem filter = new FilterItem();
        filter.setFilterType(FilterType.TONE_WARM);
        // PuzzleFilterListener is an inner class, hence activity.new; it is called directly rather
        // than through a filter list item.
        activity.new PuzzleFilterListener().onFilterSelected(filter, "warm", 1, 0);
        // Waits on the last cell, then checks both cells and the activity's filterType, since the
        // filter reaches the cells after this call returns.
        TestPhotos.waitFor(() -> cells(activity).get(1).getGpuFilterType() == FilterType.TONE_WARM);
        assertEquals(FilterType.TONE_WARM, cells(activity).get(0).getGpuFilterType());
        assertEquals(FilterType.TONE_WARM, cells(activity).get(1).getGpuFilterType());
        assertEquals(FilterType.TONE_WARM, activity.filterType);
    }

    @Test
    public void tappingACellOpensItsBarAndReplaceTakesAPhotoFromTheGallery() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        // onSingleTap selects the cell, and the single-photo bar then replaces the main bottom
        // bar, which becomes null.
        cells(activity).get(0).onSingleTap();
        assertNotNull(activity.singlePicView);
        assertNull(activity.bottomBar);
        assertSame(cells(activity).get(0), activity.collageOperation.getSelectedLayout().getSelectedImageLayout());

        activity.findViewById(R.id.btn_replace).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The replace request uses request code 3 with the same value in start_activity_key, and
        // the result below is fed back under that code.
        assertEquals(3, started.requestCode);
        assertEquals(3, started.intent.getIntExtra("start_activity_key", 0));
        assertEquals(GalleryActivity.class.getName(), started.intent.getComponent().getClassName());
        Uri replacement = CollageOperationViewTest.photo(activity, "new.jpg", Color.GREEN);
        // onActivityResult is called directly with one URI under select_single_result_key, so no
        // gallery has to run.
        activity.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("select_single_result_key", replacement.toString()));
        TestPhotos.waitFor(() -> replacement.equals(cells(activity).get(0).getOriImageUri()));
        assertEquals(replacement, cells(activity).get(0).getOriImageUri());
        FilterItem filter = new FilterItem();
        filter.setFilterType(FilterType.TONE_WARM);
        // SelectedImageFilterListener filters only the selected cell, so cell 1 must stay
        // NOFILTER.
        activity.new SelectedImageFilterListener().onFilterSelected(filter, "warm", 1, 0);
        TestPhotos.waitFor(() -> cells(activity).get(0).getGpuFilterType() == FilterType.TONE_WARM);
        assertEquals(FilterType.TONE_WARM, cells(activity).get(0).getGpuFilterType());
        assertEquals(FilterType.NOFILTER, cells(activity).get(1).getGpuFilterType());

        // btn_break drops the single-photo bar and brings back the bottom bar.
        activity.findViewById(R.id.btn_break).performClick();
        assertNull(activity.singlePicView);
        assertNotNull(activity.bottomBar);
    }

    @Test
    public void closingACellsStripDrawsTheScreenWhileItSlidesAway() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        cells(activity).get(0).onSingleTap();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the filter strip bind its items, so the close below runs with a populated
        // list.
        assertTrue(activity.filterBar.recyclerView.getChildCount() > 0);
        activity.findViewById(R.id.btn_break).performClick();
        View screen = activity.getWindow().getDecorView();
        // Draws the whole window just after closing, which must not throw while the strip slides
        // out; filterBar is expected to be null afterwards.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        assertNull(activity.filterBar);
    }

    @Test
    public void aPinchInACellZoomsWithoutSelectingIt() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        ImageItem cell = cells(activity).get(0);
        float scale = cell.getScale();
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        // The pinch starts a quarter of the cell's width in from its left edge at mid-height, in
        // window coordinates, because events go through the decor view.
        float x = at[0] + cell.getWidth() / 4f;
        float y = at[1] + cell.getHeight() / 2f;
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        // the first finger stays while the second lands 40 pixels right of it, then both spread
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | second, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | second, MotionEvent.ACTION_UP};
        // offsets[f][i] is finger f's x shift at step i; the gap grows 40, 60, 80 and stays 80
        // when the second finger lifts, e.g. step 3 puts the fingers at x-20 and x+60.
        float[][] offsets = {{0, 0, -10, -20, -20, -20}, {0, 40, 50, 60, 60, 0}};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] fingers = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            for (int f = 0; f < 2; f++) {
                fingers[f].x = x + offsets[f][i];
                fingers[f].y = y;
            }
            // Only the first DOWN and final UP carry a single pointer; the rest carry both, to
            // match the pointer index in their actions.
            int count = i == 0 || i == actions.length - 1 ? 1 : 2;
            // All events share the down time now and come 10 ms apart.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, actions[i], count, ids, fingers, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cell.getScale() > scale);
        // A pinch must zoom without counting as a tap, so no cell is selected and no single-photo
        // bar appears.
        assertNull(activity.collageOperation.getSelectedLayout().getSelectedImageLayout());
        assertNull(activity.singlePicView);
    }

    @Test
    public void saveWritesTheCollageAsAJpegAndOpensTheShareScreen() throws Exception {
        // Cleared first so the wait below can tell a fresh save from a path left by another test.
        Constants.imagePath = null;
        TemplateCollageActivity activity = open(2, null);
        activity.findViewById(R.id.btn_share).performClick();
        TestPhotos.waitFor(() -> Constants.imagePath != null && shadowOf(activity).peekNextStartedActivity() != null);
        File saved = new File(Constants.imagePath);
        assertTrue(saved.getName().endsWith(".jpg"));
        assertTrue(saved.getParentFile().getAbsolutePath().endsWith(Constants.folderName));
        Bitmap read = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The saved image's width must equal DeviceInfo.getMaxImageSize().
        assertEquals(DeviceInfo.getMaxImageSize(), read.getWidth());
        assertEquals(activity.getString(R.string.save_image), ShadowToast.getTextOfLatestToast());
        assertEquals(Share_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedStickersAndANewTextLandOnTheCollage() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        activity.findViewById(R.id.btn_sticker).performClick();
        // btn_sticker starts a picker for a result with request code 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        CollageItem sticker = new CollageItem();
        sticker.setContext(activity);
        sticker.setImageType(BaseImageItem.AssetType.ASSERT);
        sticker.setImagePath("sticker/snap/01.png");
        sticker.setName("snap1");
        // One asset sticker is staged in StickerResultHolder's static fields; onActivityResult
        // reads them and must clear stickerNames afterwards.
        StickerResultHolder.stickerNames = new ArrayList<>(Collections.singletonList("snap1"));
        StickerResultHolder.stickerMap = new HashMap<>(Collections.singletonMap("snap1", sticker));
        // Fed back with result code 4098 and StickerType.SNAP, which must add the one staged
        // sticker.
        activity.onActivityResult(1, 4098, new Intent().putExtra("StickerTypeEnum", StickerType.SNAP));
        assertEquals(1, activity.collageOperation.getStickerCount());
        assertNull(StickerResultHolder.stickerNames);

        activity.findViewById(R.id.btn_font).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The font button's panel is attached to rootLayout only after queued work runs, hence the
        // idle above.
        assertNotNull(activity.popupPanel);
        assertSame(activity.rootLayout, activity.popupPanel.getParent());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        TemplateCollageActivity activity = open(2, null);
        activity.findViewById(R.id.btn_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The dialog shows first, and only its positive button finishes the activity.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertTrue(activity.isFinishing());
    }

    private static ActivityController<TemplateCollageActivity> openWithout(ArrayList<String> uris) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TemplateCollageActivity.class);
        // A null list leaves the key absent, which the empty-list test then compares with.
        if (uris != null) {
            intent.putStringArrayListExtra("uris", uris);
        }
        // as in a new process, where no template has set the screen scale yet
        ScreenScale.instance = null;
        return Robolectric.buildActivity(TemplateCollageActivity.class, intent).setup();
    }

    @Test
    public void openedWithoutTheUrisExtraStartsWithNoCollage() {
        TemplateCollageActivity activity = openWithout(null).get();
        // With no URIs the activity stays open and imageUris stays null.
        assertNull(activity.imageUris);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openedWithoutTheUrisExtraClosesCleanly() {
        ActivityController<TemplateCollageActivity> controller = openWithout(null);
        // Runs the rest of the lifecycle to check that teardown copes with no collage.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void anEmptyUrisListOpensAndClosesLikeNoList() {
        ActivityController<TemplateCollageActivity> controller = openWithout(new ArrayList<>());
        // An empty list is treated like no list, leaving imageUris null.
        assertNull(controller.get().imageUris);
        controller.pause().stop().destroy();
    }
}
