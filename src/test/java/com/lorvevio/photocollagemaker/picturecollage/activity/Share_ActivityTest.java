/*
 * Checks the screen shown after a save. A JPEG written by SavedAlbumActivityTest.save has its path
 * placed in the shared Constants.imagePath before the activity is built, and the path text view
 * must show it. The test waits for the preview drawable and clicks share. It then hands the
 * started intent to assertSharesThroughChooser, which unwraps the chooser and checks the SEND
 * type, the provider's content URI and the read-grant flag. The back button must finish the
 * activity.
 */
package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Constants;
import unnamed.TestPhotos;

/** The share screen after a save: shows the path and shares the file through the chooser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Share_ActivityTest {

    /** Checks that the started intent is the chooser around a SEND of the file's provider URI. */
    static void assertSharesThroughChooser(Intent started, File file) {
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The SEND intent sits inside the chooser under EXTRA_INTENT, so its action, type and
        // stream are read from there, not from started.
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.lorvevio.photocollagemaker.picturecollage.provider", uri.getAuthority());
        // Only the end of the path is matched, so any provider path root before the app folder is
        // accepted.
        assertTrue(uri.getPath().endsWith("/" + Constants.folderName + "/" + file.getName()));
        // Without FLAG_GRANT_READ_URI_PERMISSION the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sharesTheSavedCollage() throws Exception {
        File file = SavedAlbumActivityTest.save("saved.jpg", 30, 1_000_000L);
        // Set before buildActivity so the screen can show this path once it is set up.
        Constants.imagePath = file.getAbsolutePath();
        Share_Activity activity = Robolectric.buildActivity(Share_Activity.class).setup().get();
        assertEquals(file.getAbsolutePath(), ((TextView) activity.findViewById(R.id.img_path)).getText().toString());
        // the preview is decoded on Glide's worker threads
        ImageView preview = activity.findViewById(R.id.ivFinalImage);
        TestPhotos.waitFor(() -> preview.getDrawable() != null);
        // the 30 x 20 file, fitted to the view
        assertEquals(1.5, preview.getDrawable().getIntrinsicWidth() / (double) preview.getDrawable().getIntrinsicHeight(), 0.02);

        activity.findViewById(R.id.sharebtn).performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so each started
        // intent is checked once.
        assertSharesThroughChooser(shadowOf(activity).getNextStartedActivity(), file);

        activity.findViewById(R.id.gallery_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
