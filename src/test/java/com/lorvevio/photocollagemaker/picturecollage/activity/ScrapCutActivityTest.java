/*
 * Drives the crop screen with Robolectric. It writes one 300 x 200 green photo into the gallery,
 * then loops over three ratio names. For each name it opens the activity with the photo's URI and
 * that ratio, waits for the image to load and clicks btn_sticker_right. It then checks the bitmap
 * handed over through SharedBitmaps.croppedBackground against the matching width:height pair. A
 * last pass opens the screen with no photo and checks that the back button finishes with result
 * code 0.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.lorvevio.photocollagemaker.picturecollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.SharedBitmaps;
import unnamed.TestPhotos;

/** Cropping a photo to the scrapbook frame's ratio for its background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrapCutActivityTest {

    @Test
    public void cropsToTheFrameRatioForTheBackground() throws Exception {
        Uri photo = TestPhotos.insert("DCIM/Camera/", "wide.jpg", 300, 200, Color.GREEN, 1000);
        // ratios[i] is {width, height} and pairs with names[i] by index, so the two arrays must
        // keep the same length and order.
        int[][] ratios = {{4, 5}, {2, 3}, {1, 1}};
        String[] names = {"FOURTOFIVE", "FILL", "ONETOONE"};
        for (int i = 0; i < ratios.length; i++) {
            Intent intent = new Intent().putExtra("uri", photo.toString()).putExtra("ratio", names[i]);
            ScrapCutActivity activity = Robolectric.buildActivity(ScrapCutActivity.class, intent).setup().get();
            // Polls until the crop view has a drawable, since the photo is loaded after setup
            // returns and the click needs it.
            TestPhotos.waitFor(() -> activity.cropImageView.getDrawable() != null);
            activity.findViewById(R.id.btn_sticker_right).performClick();

            assertTrue(activity.isFinishing());
            assertEquals(2, shadowOf(activity).getResultCode());
            Bitmap crop = SharedBitmaps.croppedBackground;
            // the photo is loaded at half the screen width, so its height is the frame's limit
            assertEquals(crop.getWidth() * ratios[i][1], crop.getHeight() * ratios[i][0], ratios[i][1]);
            // The ratio check alone would pass for a tiny bitmap, so this also requires the crop
            // to keep a real height.
            assertTrue(crop.getHeight() > 100);
        }
        // No "uri" extra here, so this case only covers leaving the screen without a crop.
        ScrapCutActivity activity = Robolectric.buildActivity(ScrapCutActivity.class, new Intent().putExtra("ratio", "FILL")).setup().get();
        activity.findViewById(R.id.gallery_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
    }
}
