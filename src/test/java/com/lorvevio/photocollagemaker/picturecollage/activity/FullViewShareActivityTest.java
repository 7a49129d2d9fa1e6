package com.lorvevio.photocollagemaker.picturecollage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.Constants;

/** The full view of a saved collage: shows it and shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullViewShareActivityTest {

    @Test
    public void showsThePictureAndSharesIt() throws Exception {
        File file = SavedAlbumActivityTest.save("full.jpg", 30, 1_000_000L);
        Constants.imagePath = file.getAbsolutePath();
        Constants.bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        FullViewShareActivity activity = Robolectric.buildActivity(FullViewShareActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivfull)).getDrawable()).getBitmap();
        assertSame(Constants.bitmap, shown);

        activity.findViewById(R.id.sharebtn).performClick();
        Share_ActivityTest.assertSharesThroughChooser(shadowOf(activity).getNextStartedActivity(), file);
    }

    @Test
    public void sharingToAMissingAppSaysSo() throws Exception {
        File file = SavedAlbumActivityTest.save("full.jpg", 30, 1_000_000L);
        Constants.imagePath = file.getAbsolutePath();
        Constants.bitmap = null;
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FullViewShareActivity activity = Robolectric.buildActivity(FullViewShareActivity.class).setup().get();
        assertEquals("Image Not Loaded...", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.share_fb).performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
    }
}
