/*
 * Drives the free-style scrapbook editor on its own screen with PNG photos the test writes, each
 * red on the left half and blue on the right so flips and placement can be checked by pixel. open
 * passes the Uris and their count, then waits until the ScrapView holds one item per photo. touch,
 * point and select feed MotionEvents to the StickerCanvasView at spots found by mapping item-local
 * coordinates through each item's transform. Tests cover adding photos, stickers, text and
 * cutouts, the move, scale, rotate and delete gestures, the single-item bar, edit mode, saving,
 * shake-to-change background and back handling, plus direct checks on ScrapView, MaskedImageItem
 * and StickerCanvasView.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sticker.view.StickerCanvasView;
import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.StickerMenuActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseImageItem;
import unnamed.BitmapStore;
import unnamed.CollageItem;
import unnamed.Constants;
import unnamed.ExitDialog;
import unnamed.MaskedImageItem;
import unnamed.FlippableBitmap;
import unnamed.SharedBitmaps;
import unnamed.StickerItem;
import unnamed.StickerResultHolder;
import unnamed.TestPhotos;

/** The free-style scrapbook editor, driven through its own screen with photos the test writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrapBookActivityTest {

    /** A PNG photo, red on its left half and blue on its right, as a file Uri. */
    static Uri photo(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Paints x from 100 to 199 over all 150 rows blue; PNG is lossless, so these exact values
        // survive the file.
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 150; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        // Files go to the app files directory, and a repeated name overwrites the earlier file.
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Each photo gets its own file, photo0.png, photo1.png and so on, and image_number carries the
     * count. Items are not all placed when setup returns, so every test that reads items relies on
     * the wait for getStickerCount.
     */
    static ScrapBookActivity open(int count) throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            uris.add(photo("photo" + i + ".png").toString());
        }
        Intent intent = new Intent().putStringArrayListExtra("uris", uris).putExtra("image_number", count);
        ScrapBookActivity activity = Robolectric.buildActivity(ScrapBookActivity.class, intent).setup().get();
        TestPhotos.waitFor(() -> activity.scrapView.getStickerCount() == count);
        return activity;
    }

    /**
     * Down and event times are both the current uptime, and the last argument is the meta state.
     * After dispatch the main looper idles, so posted handlers run before the caller checks state.
     */
    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps item pixel coordinates to canvas coordinates through getTransform: (width/2, height/2)
     * is the centre, (0, 0) the top-left corner, (width, 0) the top-right and (width, height) the
     * bottom-right.
     */
    static float[] point(StickerItem item, float x, float y) {
        float[] point = {x, y};
        item.getTransform().mapPoints(point);
        return point;
    }

    /** Presses the item's middle and lets go: it is selected. */
    static StickerItem select(ScrapBookActivity activity, int index) {
        StickerItem item = activity.scrapView.getSurfaceView().getStickers().get(index);
        // The centre keeps the press off the corner spots that delete, scale or rotate, so it
        // lands on the item body.
        float[] centre = point(item, item.width / 2, item.height / 2);
        StickerCanvasView canvas = activity.scrapView.getSurfaceView();
        touch(canvas, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
        touch(canvas, MotionEvent.ACTION_UP, centre[0], centre[1]);
        return item;
    }

    @Test
    public void opensWithEachPhotoAsAnItem() throws Exception {
        // Every photo becomes a MaskedImageItem in imageUris order, loaded, with the shadow on and
        // a white border by default.
        ScrapBookActivity activity = open(2);
        List<StickerItem> items = activity.scrapView.getSurfaceView().getStickers();
        for (int i = 0; i < 2; i++) {
            MaskedImageItem photo = (MaskedImageItem) items.get(i).getSource();
            assertEquals(activity.imageUris.get(i), photo.getImageUri());
            assertNotNull(photo.getBitmap());
            assertTrue(photo.isShadowEnabled());
            assertEquals(Color.WHITE, photo.borderColor);
        }
    }

    @Test
    public void opensWithThePickedStickersAlone() {
        // With no intent extras, the editor builds its content from the StickerResultHolder
        // statics alone: one FlippableBitmap item, after which stickerMap is null.
        StickerResultHolder.stickerNames = new ArrayList<>(List.of("star"));
        StickerResultHolder.stickerMap = new HashMap<>();
        StickerResultHolder.stickerMap.put("star", sticker(RuntimeEnvironment.getApplication()));
        ScrapBookActivity activity = Robolectric.buildActivity(ScrapBookActivity.class).setup().get();
        assertEquals(1, activity.scrapView.getStickerCount());
        assertTrue(activity.scrapView.getSurfaceView().getStickers().get(0).getSource() instanceof FlippableBitmap);
        assertNull(StickerResultHolder.stickerMap);
    }

    /**
     * A sticker read from the asset border/img_04.png, named "star" to match the names list the
     * tests set.
     */
    static CollageItem sticker(Context context) {
        CollageItem sticker = new CollageItem();
        sticker.setContext(context);
        sticker.setName("star");
        sticker.setIconType(BaseImageItem.AssetType.ASSERT);
        sticker.setIconPath("border/img_04.png");
        return sticker;
    }

    @Test
    public void textFromTheAddMenuAndEditedByTappingIt() throws Exception {
        ScrapBookActivity activity = open(1);
        openAddMenu(activity);
        // groupBar child 2 is text: it adds scrapPanel to rootLayout and hides the sticker canvas.
        activity.groupBar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.rootLayout, activity.scrapPanel.getParent());
        assertEquals(View.INVISIBLE, activity.scrapView.getSurfaceView().getVisibility());
        ((EditText) activity.scrapPanel.findViewById(R.id.editText1)).append("Hi");
        activity.scrapPanel.findViewById(R.id.image_finish).performClick();
        // The 200 ms looper idle lets delayed close work run; afterwards the panel is gone, the
        // canvas is visible and the text is the second item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(activity.scrapPanel);
        assertEquals(View.VISIBLE, activity.scrapView.getSurfaceView().getVisibility());
        assertEquals(2, activity.scrapView.getStickerCount());

        // The first select picks the text item; a second tap on the selected text reopens the
        // panel in editing mode, holding the text.
        select(activity, 1);
        select(activity, 1);
        assertTrue(activity.scrapPanel.editing);
        assertEquals("Hi", ((EditText) activity.scrapPanel.findViewById(R.id.editText1)).getText().toString());
    }

    @Test
    public void dragMovesRotatesScalesAndDeletesAnItem() throws Exception {
        // A drag from the centre must move the item by the same offset, 30 right and 20 down,
        // within half a pixel, and selecting it shows singlePicBar.
        ScrapBookActivity activity = open(2);
        StickerCanvasView canvas = activity.scrapView.getSurfaceView();
        StickerItem item = canvas.getStickers().get(1);
        float[] centre = point(item, item.width / 2, item.height / 2);
        touch(canvas, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
        touch(canvas, MotionEvent.ACTION_MOVE, centre[0] + 30, centre[1] + 20);
        touch(canvas, MotionEvent.ACTION_UP, centre[0] + 30, centre[1] + 20);
        float[] moved = point(item, item.width / 2, item.height / 2);
        assertEquals(centre[0] + 30, moved[0], 0.5f);
        assertEquals(centre[1] + 20, moved[1], 0.5f);
        assertNotNull(activity.singlePicBar);

        // the scale handle at the bottom right corner, dragged out to twice its distance
        float[] corner = point(item, item.width, item.height);
        // The target 2*corner - centre lies twice as far from the centre on the same line; for
        // centre (100, 100) and corner (160, 140) it is (220, 180). The centre-to-corner distance
        // must double within one pixel.
        touch(canvas, MotionEvent.ACTION_DOWN, corner[0], corner[1]);
        touch(canvas, MotionEvent.ACTION_MOVE, 2 * corner[0] - moved[0], 2 * corner[1] - moved[1]);
        touch(canvas, MotionEvent.ACTION_UP, 2 * corner[0] - moved[0], 2 * corner[1] - moved[1]);
        float[] values = new float[9];
        item.getScaleMatrix().getValues(values);
        float[] grown = point(item, item.width, item.height);
        assertEquals(Math.hypot(corner[0] - moved[0], corner[1] - moved[1]) * 2, Math.hypot(grown[0] - moved[0], grown[1] - moved[1]), 1.0);

        // the rotate handle at the top right corner, turned a quarter about the centre
        item.getRotateMatrix().getValues(values);
        // The angle in degrees is atan2 of the matrix's skew-y and scale-x entries, which are the
        // sine and cosine for a pure rotate-and-scale matrix.
        double angle = Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        float[] handle = point(item, item.width, 0);
        touch(canvas, MotionEvent.ACTION_DOWN, handle[0], handle[1]);
        // The handle's offset (dx, dy) from the centre becomes (-dy, dx), a quarter turn clockwise
        // on a y-down screen; for centre (100, 100) and handle (160, 60) the target is (140, 160).
        // The angle must rise by 90 within half a degree.
        touch(canvas, MotionEvent.ACTION_MOVE, moved[0] - (handle[1] - moved[1]), moved[1] + (handle[0] - moved[0]));
        touch(canvas, MotionEvent.ACTION_UP, moved[0] - (handle[1] - moved[1]), moved[1] + (handle[0] - moved[0]));
        item.getRotateMatrix().getValues(values);
        assertEquals(angle + 90, Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])), 0.5);

        // A press on the top-left corner deletes the item on ACTION_DOWN alone, closes
        // singlePicBar and restores the main bar.
        float[] delete = point(item, 0, 0);
        touch(canvas, MotionEvent.ACTION_DOWN, delete[0], delete[1]);
        assertEquals(1, activity.scrapView.getStickerCount());
        assertNull(activity.singlePicBar);
        assertNotNull(activity.bottomBar);
    }

    @Test
    public void fourQuarterTurnsBringAnUprightItemBackUpright() throws Exception {
        ScrapBookActivity activity = open(1);
        // A 60 x 60 green square is added as a second item and selected. Each of four
        // rotateCurrentSticker calls is followed by a full draw of the canvas into a bitmap of its
        // size, and the reported degree must end at 0 within half a degree.
        Bitmap square = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.GREEN);
        activity.scrapView.addScrapSticker(square, 0f, 0f, 0, 0f, 1, null, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        select(activity, 1);
        StickerCanvasView canvas = activity.scrapView.getSurfaceView();
        Bitmap frame = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        for (int turn = 0; turn < 4; turn++) {
            activity.scrapView.rotateCurrentSticker();
            canvas.draw(new Canvas(frame));
        }
        assertEquals(0f, activity.scrapView.getStickerDegree(), 0.5f);
    }

    @Test
    public void aScrapViewWithNoListenerTakesAnotherSelection() {
        // A ScrapView on a plain Activity, with no selection listener set, must still accept a
        // second selection and keep the latest item in scrapSticker.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScrapView view = new ScrapView(host);
        MaskedImageItem first = new MaskedImageItem(host, 100);
        MaskedImageItem second = new MaskedImageItem(host, 100);
        view.onStickerSelected(first);
        view.onStickerSelected(second);
        assertSame(second, view.scrapSticker);
    }

    @Test
    public void singleItemBarFlipsLayersAndRecuts() throws Exception {
        ScrapBookActivity activity = open(2);
        StickerItem item = select(activity, 1);
        // Column 2 of the left half is red before the flip. Mirroring maps x = 2 to width-1-2 =
        // width-3, so that colour must move there while the left edge changes.
        Bitmap before = item.getSource().getBitmap();
        int left = before.getPixel(2, before.getHeight() / 2);
        activity.singlePicBar.flipButton.performClick();
        Bitmap after = item.getSource().getBitmap();
        assertEquals(left, after.getPixel(after.getWidth() - 3, after.getHeight() / 2));
        assertNotEquals(left, after.getPixel(2, after.getHeight() / 2));

        // Down, then Up: one layer each
        activity.singlePicBar.getChildAt(3).performClick();
        assertEquals(0, activity.scrapView.getSurfaceView().indexOfSticker(item));
        activity.singlePicBar.getChildAt(2).performClick();
        assertEquals(1, activity.scrapView.getSurfaceView().indexOfSticker(item));

        // Cut opens CutoutActivity for the item's photo Uri with isChange true. The cut image
        // comes back through BitmapStore under cutout.png, and a result code of 6 with imageUri
        // replaces the item in place, so there are still two items and the second shows the green
        // cut.
        activity.singlePicBar.cutButton.performClick();
        Intent cut = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CutoutActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals(activity.imageUris.get(1).toString(), cut.getStringExtra("uri"));
        assertTrue(cut.getBooleanExtra("isChange", false));
        Bitmap cutout = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        cutout.eraseColor(Color.GREEN);
        BitmapStore.put("cutout.png", cutout);
        shadowOf(activity).receiveResult(cut, 6, new Intent().putExtra("imageUri", "file:///cut.png"));
        List<StickerItem> items = activity.scrapView.getSurfaceView().getStickers();
        assertEquals(2, items.size());
        MaskedImageItem recut = (MaskedImageItem) items.get(1).getSource();
        assertEquals(Uri.parse("file:///cut.png"), recut.getImageUri());
        assertEquals(Color.GREEN, recut.getBitmap().getPixel(40, 40));
    }

    @Test
    public void aShadowTakesTheShapeOfANewImage() throws Exception {
        ScrapBookActivity activity = open(1);
        StickerCanvasView canvas = activity.scrapView.getSurfaceView();
        MaskedImageItem photo = (MaskedImageItem) canvas.getStickers().get(0).getSource();
        // The first getResultBitmap builds the shadow for the first shape. After a 100 x 200
        // bitmap is swapped in, the next call must rebuild it, with height 300 x 200 / 100 = 600.
        canvas.getResultBitmap();
        photo.setBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        canvas.getResultBitmap();
        assertEquals(300 * photo.getBitmap().getHeight() / photo.getBitmap().getWidth(), photo.shadowBitmap.getHeight());
    }

    @Test
    public void aStickerLayerTooLargeForOneBitmapIsSavedWholeAtHalfSize() {
        // 23200 x 23200 pixels of 4 bytes pass the 2 GB that one bitmap may hold
        StickerCanvasView canvas = new StickerCanvasView(RuntimeEnvironment.getApplication());
        // A full ARGB layer would need 23200 x 23200 x 4 = 2,152,960,000 bytes. The whole layer
        // comes back at half size, 11600 wide, so the sticker placed at (22000, 22000) starts at
        // 11000 and its 100-pixel square spans 11000 to 11049, which covers pixel (11025, 11025).
        canvas.layout(0, 0, 23200, 23200);
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        FlippableBitmap sticker = new FlippableBitmap(23200);
        sticker.setBitmap(red);
        Matrix place = new Matrix();
        place.setTranslate(22000, 22000);
        canvas.addSticker(sticker, new Matrix(), place, new Matrix());
        Bitmap layer = canvas.getResultBitmap();
        assertEquals(11600, layer.getWidth());
        assertEquals(Color.RED, layer.getPixel(11025, 11025));
        // 11600 x 11600 x 4 is 538,240,000 bytes, freed right away.
        layer.recycle();
    }

    /** Lets a closing add menu go, then opens it from the main bar. */
    static void openAddMenu(ScrapBookActivity activity) {
        // The 300 ms idle runs delayed work from a menu that may still be closing, and the 125 ms
        // idle after the click lets the opening work finish before callers read groupBar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        activity.bottomBar.groupButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125));
    }

    @Test
    public void addMenuAddsStickersPhotosAndCutouts() throws Exception {
        ScrapBookActivity activity = open(1);
        // past the shake guide, a tap on the empty page opens the menu at that point; a tap on
        // its mask closes it
        activity.findViewById(R.id.scrapbook_content).performClick();
        // The DOWN and UP pair goes through the activity's own dispatchTouchEvent at (300, 20),
        // both with time 0; after 125 ms of looper time groupBar exists and stickerX holds 300.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 300, 20, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125));
        assertNotNull(activity.groupBar);
        assertEquals(300, activity.stickerX, 0);
        activity.clickMask.performClick();
        assertTrue(!activity.groupMode);

        openAddMenu(activity);
        assertTrue(activity.groupMode);
        assertEquals(View.VISIBLE, activity.triangleArrow.getVisibility());

        // Child 0 opens the sticker menu with request code 3; a result code of 4098 with
        // stickerIndex reads the StickerResultHolder statics, adds a FlippableBitmap item and sets
        // the names list to null.
        activity.groupBar.getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        Intent stickers = started.intent;
        assertEquals(StickerMenuActivity.class.getName(), stickers.getComponent().getClassName());
        CollageItem sticker = sticker(activity);
        StickerResultHolder.stickerNames = new ArrayList<>(List.of("star"));
        StickerResultHolder.stickerMap = new HashMap<>();
        StickerResultHolder.stickerMap.put("star", sticker);
        shadowOf(activity).receiveResult(stickers, 4098, new Intent().putExtra("stickerIndex", 1));
        assertEquals(2, activity.scrapView.getStickerCount());
        assertTrue(activity.scrapView.getSurfaceView().getStickers().get(1).getSource() instanceof FlippableBitmap);
        assertNull(StickerResultHolder.stickerNames);

        openAddMenu(activity);
        // Child 1 picks a photo, and the returned data Uri becomes a third item, a
        // MaskedImageItem, once loaded.
        activity.groupBar.getChildAt(1).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo("added.png")));
        TestPhotos.waitFor(() -> activity.scrapView.getStickerCount() == 3);
        assertTrue(activity.scrapView.getSurfaceView().getStickers().get(2).getSource() instanceof MaskedImageItem);

        openAddMenu(activity);
        // Child 3 picks a photo and goes straight on to CutoutActivity; its result code 1 with
        // imageUri, plus the bitmap in BitmapStore under cutout.png, adds a fourth item.
        activity.groupBar.getChildAt(3).performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo("cut.png")));
        Intent cutout = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CutoutActivity.class.getName(), cutout.getComponent().getClassName());
        BitmapStore.put("cutout.png", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(cutout, 1, new Intent().putExtra("imageUri", "file:///cut.png"));
        assertEquals(4, activity.scrapView.getStickerCount());
    }

    @Test
    public void editModeSetsRatioBackgroundCornersShadowAndBorder() throws Exception {
        ScrapBookActivity activity = open(1);
        // The edit button brings in bottomEditBar; the 1:1 button on scaleBar makes the page
        // square once layout has run.
        activity.bottomBar.editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.bottomEditBar);
        activity.scaleBar.findViewById(R.id.btn_scale11_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.scrapView.getWidth(), activity.scrapView.getHeight());

        // The photo background route picks a photo, then asks a crop screen for ratio ONETOONE to
        // match the square page. The cropped bitmap comes back through
        // SharedBitmaps.croppedBackground with result code 2 and no data, and becomes the
        // background drawable.
        activity.bottomEditBar.blurButton.performClick();
        activity.bgPanel.findViewById(R.id.btn_photo_bg).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo("bg.png")));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("ONETOONE", crop.getStringExtra("ratio"));
        Bitmap background = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        SharedBitmaps.croppedBackground = background;
        shadowOf(activity).receiveResult(crop, 2, null);
        assertEquals(background, ((BitmapDrawable) activity.scrapView.bgImageView.getDrawable()).getBitmap());

        // the blurred photo, built off the main thread; the back bar steps out of the list
        activity.bgPanel.findViewById(R.id.btn_blur_bg).performClick();
        // The test waits for the list's first item, then idles 100 ms before tapping it; the
        // background becomes a 300 x 300 bitmap, and a back press then closes backMenuBar.
        RecyclerView list = activity.bgPanel.findViewById(R.id.recycler_view);
        TestPhotos.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(activity.backMenuBar);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestPhotos.waitFor(() -> ((BitmapDrawable) activity.scrapView.bgImageView.getDrawable()).getBitmap().getWidth() == 300);
        assertEquals(300, ((BitmapDrawable) activity.scrapView.bgImageView.getDrawable()).getBitmap().getHeight());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(activity.backMenuBar);

        MaskedImageItem photo = (MaskedImageItem) activity.scrapView.getSurfaceView().getStickers().get(0).getSource();
        activity.bottomEditBar.adjustButton.performClick();
        // Progress 50 sets cornerRadius to 50 x the shorter scaled side / 200; with a shorter side
        // of 150 that is 37.5.
        activity.adjustBar.seekBar.setProgress(50);
        assertEquals(50 * Math.min(photo.getScaledWidth(), photo.getScaledHeight()) / 200f, photo.cornerRadius, 0.01f);

        // The shadow toggles off from its default on state.
        activity.bottomEditBar.shadowButton.performClick();
        assertTrue(!photo.isShadowEnabled());

        activity.bottomEditBar.borderButton.performClick();
        // In the border row, child 2 sets black and child 0 hides the border; back then leaves
        // edit mode and restores the main bar.
        activity.borderPanel.row.getChildAt(2).performClick();
        assertEquals(Color.BLACK, photo.borderColor);
        activity.borderPanel.row.getChildAt(0).performClick();
        assertTrue(!photo.borderVisible);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(activity.bottomEditBar);
        assertNotNull(activity.bottomBar);
    }

    @Test
    public void saveWritesThePageAndOpensSharing() throws Exception {
        ScrapBookActivity activity = open(2);
        // Save shows the save_image toast, writes the page off the main thread and starts
        // Share_Activity. The file is in the media store under its _data path, lies in the
        // Constants.folderName folder and has the exact size of the ScrapView.
        activity.bottomBar.saveButton.performClick();
        TestPhotos.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Share_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getText(R.string.save_image), ShadowToast.getTextOfLatestToast());
        File saved = new File(Constants.imagePath);
        try (android.database.Cursor row = activity.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, "_data=?", new String[]{saved.getPath()}, null)) {
            assertEquals(1, row.getCount());
        }
        assertTrue(saved.getParentFile().getPath().endsWith(Constants.folderName));
        Bitmap page = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(activity.scrapView.getWidth(), page.getWidth());
        assertEquals(activity.scrapView.getHeight(), page.getHeight());
        // the first photo's red half lies under its place on the page
        StickerItem first = activity.scrapView.getSurfaceView().getStickers().get(0);
        // A quarter of the way across the first photo and halfway down lies in its red half, and
        // mapping that point through the item's transform gives the page pixel to test.
        float[] red = point(first, first.width / 4, first.height / 2);
        int pixel = page.getPixel((int) red[0], (int) red[1]);
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60);
    }

    @Test
    public void shakeTakesTheNextBackground() throws Exception {
        // The accelerometer is added to the shadow SensorManager before open, so the activity can
        // register shakeListener with it.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ScrapBookActivity activity = open(1);
        assertTrue(shadowOf(sensors).hasListener(activity.shakeListener));
        Bitmap before = ((BitmapDrawable) activity.scrapView.bgImageView.getDrawable()).getBitmap();
        // Two readings, 0 then 30 on every axis, each after 110 ms on both the real clock and the
        // looper clock. The jump counts as a shake: it vibrates for 200 ms, replaces the
        // background bitmap and sets selectedRes.
        for (float value : new float[]{0, 30}) {
            Thread.sleep(110);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(110));
            activity.shakeListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{value, value, value}).build());
        }
        assertEquals(200, shadowOf(activity.vibrator).getMilliseconds());
        assertNotEquals(before, ((BitmapDrawable) activity.scrapView.bgImageView.getDrawable()).getBitmap());
        assertNotNull(activity.selectedRes);
    }

    @Test
    public void shakeGuideShowsOnceAndBackAsksBeforeLeaving() throws Exception {
        ScrapBookActivity activity = open(1);
        // The shake guide shows on first open and a tap hides it; a second activity opened
        // afterwards never shows it, so the shown state outlives the activity.
        View guide = activity.findViewById(R.id.scrapbook_content);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        assertEquals(View.GONE, open(1).findViewById(R.id.scrapbook_content).getVisibility());

        // With an item selected, the first back only closes singlePicBar. The next back shows an
        // ExitDialog, where the negative button keeps the editor open and the positive button
        // finishes it.
        select(activity, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(activity.singlePicBar);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        dialog.negativeButton.performClick();
        assertTrue(!activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((ExitDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
