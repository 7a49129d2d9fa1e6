/*
 * Opens the two cutout screens on a solid-colour 200 x 200 photo, cuts it by a drawn outline or a
 * preset shape, and checks the saved PNG, the result and the first-run guide. photoIntent inserts
 * the photo with TestPhotos and passes its URI as a string extra. open starts the screen and waits
 * until the CutoutLayout holds the edit bitmap. drawDiamond feeds touch events straight to the
 * CutoutView, and isPhoto tells photo pixels apart from anything else. The sticker screen hands
 * its result through StickerResultHolder. bothScreens grants storage before each loop that runs
 * the same checks over both screens, which share layout ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.view.CutoutView;
import com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.widget.CutoutLayout;
import com.lorvevio.photocollagemaker.picturecollage.collage.newsticker.activity.CutoutActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The cutout screens: a photo cut by a drawn outline or a preset shape, and how each screen hands the result on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutTest {
    public static final int PHOTO = Color.rgb(40, 120, 200);

    public static Intent photoIntent(Class<?> screen) throws Exception {
        Uri photo = TestPhotos.insert("DCIM/Camera/", "p.jpg", 200, 200, PHOTO, 1000);
        // The component is named explicitly with the app's package, so Robolectric resolves the
        // intent to the screen under test.
        return new Intent().setClassName("com.lorvevio.photocollagemaker.picturecollage", screen.getName()).putExtra("uri", photo.toString());
    }

    /** Starts the screen and waits until the photo is in its cutout layout. */
    public static <A extends android.app.Activity> A open(Class<A> screen) throws Exception {
        A activity = Robolectric.buildActivity(screen, photoIntent(screen)).setup().get();
        CutoutLayout layout = activity.findViewById(R.id.layout_cutout);
        TestPhotos.waitFor(() -> layout.editBitmap != null);
        TestPhotos.waitFor(() -> true);
        return activity;
    }

    /** Draws a closed diamond (a square on its corner) of the given half-diagonal round the view's centre. */
    public static void drawDiamond(CutoutView view, int r) {
        // The corners go top, right, bottom, left, then end four pixels below the top, so the
        // outline closes near its start without repeating that point.
        int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
        int[][] corners = {{cx, cy - r}, {cx + r, cy}, {cx, cy + r}, {cx - r, cy}, {cx, cy - r + 4}};
        touch(view, MotionEvent.ACTION_DOWN, corners[0][0], corners[0][1]);
        for (int i = 1; i < corners.length; i++) {
            // Each edge is split into r / 2 steps of 2 px on each axis. For r = 70 that makes 35
            // steps, and the first move from the top corner goes to (cx + 2, cy - 68).
            for (int step = 1; step <= r / 2; step++) {
                touch(view, MotionEvent.ACTION_MOVE, corners[i - 1][0] + (corners[i][0] - corners[i - 1][0]) * step * 2f / r,
                        corners[i - 1][1] + (corners[i][1] - corners[i - 1][1]) * step * 2f / r);
            }
        }
        touch(view, MotionEvent.ACTION_UP, corners[4][0], corners[4][1]);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0. The event goes to the view
        // itself, not through its parent.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    public static boolean isPhoto(int pixel) {
        // Alpha must be fully opaque, and red and blue must be within 12 of PHOTO's 40 and 200.
        // Green is not checked.
        return Color.alpha(pixel) == 255 && Math.abs(Color.red(pixel) - 40) < 12 && Math.abs(Color.blue(pixel) - 200) < 12;
    }

    @Test
    public void diySticker_drawnOutlineIsSavedAsTransparentPngAndReturned() throws Exception {
        CutoutActivity activity = open(CutoutActivity.class);
        // A half-diagonal of 70 gives a 140 px diamond, which the size checks below allow to vary
        // by 3 px.
        drawDiamond(CutoutActivity.getCutoutLayout(activity).cutoutView, 70);
        activity.findViewById(R.id.btn_cutout).performClick();
        TestPhotos.waitFor(activity::isFinishing);

        assertEquals(4097, shadowOf(activity).getResultCode());
        String name = StickerResultHolder.stickerNames.get(0);
        assertTrue(name.matches("diy_\\d+\\.png"));
        File file = new File(StickerResultHolder.stickerMap.get(name).getImagePath());
        assertEquals(AppConstants.SAVE_FOLDER, file.getParentFile().getName());
        Bitmap cut = BitmapFactory.decodeFile(file.getPath());
        assertEquals(140, cut.getWidth(), 3);
        assertEquals(140, cut.getHeight(), 3);
        // Pixel (5, 5) lies in the corner outside the diamond, so it must be transparent. Pixel
        // (70, 70) is the centre, so it must be photo.
        assertEquals(0, Color.alpha(cut.getPixel(5, 5)));
        assertTrue(isPhoto(cut.getPixel(70, 70)));
    }

    @Test
    public void diySticker_shapePickedFromTheStripCutsThatShape() throws Exception {
        CutoutActivity activity = open(CutoutActivity.class);
        activity.findViewById(R.id.btn_shape).performClick();
        // The delay gives the shape strip time to become visible before it is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DrawView strip = CutoutActivity.getDrawView(activity);
        assertEquals(View.VISIBLE, strip.getVisibility());
        RecyclerView shapes = (RecyclerView) strip.getChildAt(0);
        // the third shape is a heart, 179 x 162 px in its 200 px mask (assets shape/path/3.xml)
        shapes.findViewHolderForAdapterPosition(2).itemView.performClick();
        CutoutView view = CutoutActivity.getCutoutLayout(activity).cutoutView;
        assertFalse(view.isDrawMode());
        // The view stores the shape number one higher than the adapter position that was clicked,
        // and picking a shape leaves draw mode.
        assertEquals(3, view.shapeIndex);
        activity.findViewById(R.id.btn_cutout).performClick();
        TestPhotos.waitFor(activity::isFinishing);

        Bitmap cut = BitmapFactory.decodeFile(StickerResultHolder.stickerMap.get(StickerResultHolder.stickerNames.get(0)).getImagePath());
        assertEquals(179, cut.getWidth(), 2);
        assertEquals(162, cut.getHeight(), 2);
        // The bottom-left corner lies outside the heart, so it must be transparent.
        assertEquals(0, Color.alpha(cut.getPixel(2, cut.getHeight() - 2)));
        assertTrue(isPhoto(cut.getPixel(90, 90)));
    }

    /** Both cutout screens: the sticker one and the scrapbook one (which needs the storage permission). */
    static List<Class<? extends Activity>> bothScreens() {
        // The grant is made on the shared application before either screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Arrays.asList(CutoutActivity.class, com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity.class);
    }

    @Test
    public void bothScreens_backLeavesWithoutAResult() throws Exception {
        for (Class<? extends Activity> screen : bothScreens()) {
            Activity activity = open(screen);
            activity.findViewById(R.id.btn_cutoutback).performClick();
            assertTrue(activity.isFinishing());
            // A result code of 0 is Activity.RESULT_CANCELED, so back reports no cut.
            assertEquals(0, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void bothScreens_guideShowsOnFirstRunOnly() throws Exception {
        for (Class<? extends Activity> screen : bothScreens()) {
            FrameLayout guide = open(screen).findViewById(R.id.cutout_content);
            assertEquals(View.VISIBLE, guide.getVisibility());
            // The guide holds one child on first open. A second open of the same screen shows
            // none, while the other screen still shows its own guide, so each screen keeps its own
            // first-run flag.
            assertEquals(1, guide.getChildCount());
            guide.performClick();
            assertEquals(View.GONE, guide.getVisibility());
            assertEquals(View.GONE, open(screen).findViewById(R.id.cutout_content).getVisibility());
        }
    }

    @Test
    public void bothScreens_takeAnImageSharedFromAnotherApp() throws Exception {
        for (Class<? extends Activity> screen : bothScreens()) {
            Intent share = photoIntent(screen).setAction(Intent.ACTION_SEND).setType("image/jpeg");
            // The photo moves from the "uri" extra into EXTRA_STREAM as a Uri, which is the form a
            // share intent takes.
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(share.getStringExtra("uri"))).removeExtra("uri");
            CutoutLayout layout = Robolectric.buildActivity(screen, share).setup().get().findViewById(R.id.layout_cutout);
            TestPhotos.waitFor(() -> layout.editBitmap != null);
            // A width of 200 matches the inserted photo, so at this size the image is loaded
            // without scaling.
            assertEquals(200, layout.editBitmap.getWidth());

            share.removeExtra(Intent.EXTRA_STREAM);
            // With no stream, the screen finishes during setup. The toast text is checked once,
            // after both screens have run.
            assertTrue(Robolectric.buildActivity(screen, share).setup().get().isFinishing());
        }
        assertEquals("Image loaded failed", ShadowToast.getTextOfLatestToast());
    }
}
