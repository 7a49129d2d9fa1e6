package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.BitmapStore;
import unnamed.CutoutTest;
import unnamed.TestPhotos;

/** The scrapbook's cutout screen: cut by outline or shape, or crop, and hand the result to the scrapbook. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutActivityTest {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void cutAndWait(CutoutActivity activity) throws Exception {
        activity.findViewById(R.id.btn_cutout).performClick();
        TestPhotos.waitFor(activity::isFinishing);
    }

    @Test
    public void drawnOutlineCutsThePhotoForTheScrapbook() throws Exception {
        CutoutActivity activity = CutoutTest.open(CutoutActivity.class);
        CutoutTest.drawDiamond(activity.cutoutLayout.cutoutView, 70);
        cutAndWait(activity);

        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(activity.getIntent().getStringExtra("uri"), shadowOf(activity).getResultIntent().getStringExtra("imageUri"));
        Bitmap cut = BitmapStore.get("cutout.png");
        assertEquals(140, cut.getWidth(), 3);
        assertEquals(140, cut.getHeight(), 3);
        assertEquals(0, Color.alpha(cut.getPixel(5, 5)));
        assertTrue(CutoutTest.isPhoto(cut.getPixel(70, 70)));
        RectF outline = new RectF();
        CollageQuickApplication.clipPath.computeBounds(outline, true);
        assertEquals(cut.getWidth(), outline.width(), 3);
        assertTrue(CollageQuickApplication.initialized);
    }

    @Test
    public void presetShapeCutsByItsOutline() throws Exception {
        CutoutActivity activity = CutoutTest.open(CutoutActivity.class);
        activity.findViewById(R.id.btn_shape).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, activity.hintView.getVisibility());
        assertFalse(activity.cutoutLayout.cutoutView.isDrawMode());
        cutAndWait(activity);

        // the first shape is a circle of radius 95 px (assets shape/path/1.xml)
        Bitmap cut = BitmapStore.get("cutout.png");
        assertEquals(190, cut.getWidth(), 2);
        assertEquals(190, cut.getHeight(), 2);
        assertEquals(0, Color.alpha(cut.getPixel(3, 3)));
        assertTrue(CutoutTest.isPhoto(cut.getPixel(95, 95)));
    }

    @Test
    public void cropTabCropsARectangleAndReportsAChange() throws Exception {
        CutoutActivity activity = Robolectric.buildActivity(CutoutActivity.class,
                CutoutTest.photoIntent(CutoutActivity.class).putExtra("isChange", true)).setup().get();
        TestPhotos.waitFor(() -> activity.sourceBitmap != null);
        activity.findViewById(R.id.btn_crop).performClick();
        assertEquals(View.GONE, activity.cutoutLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.cropImageView.getVisibility());
        cutAndWait(activity);

        assertEquals(6, shadowOf(activity).getResultCode());
        Bitmap crop = BitmapStore.get("cutout.png");
        assertEquals(200, crop.getWidth());
        assertEquals(200, crop.getHeight());
        assertNull(CollageQuickApplication.clipPath);
    }

    @Test
    public void grantInTheSystemDialogSetsUpTheScreenAndShowsThePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<CutoutActivity> controller = Robolectric.buildActivity(CutoutActivity.class,
                CutoutTest.photoIntent(CutoutActivity.class)).setup();
        CutoutActivity activity = controller.get();
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        // the system dialog covers the screen; the user grants, and the screen comes back
        controller.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(10, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        controller.resume();
        TestPhotos.waitFor(() -> activity.sourceBitmap != null);

        assertFalse(activity.isFinishing());
        assertNotNull(activity.sourceBitmap);
        assertSame(activity.sourceBitmap, activity.cutoutLayout.editBitmap);
    }

    @Test
    public void rationaleDueStillAsksForThePermission() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        CutoutActivity activity = Robolectric.buildActivity(CutoutActivity.class,
                CutoutTest.photoIntent(CutoutActivity.class)).setup().get();

        assertEquals("please give me the permission", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
