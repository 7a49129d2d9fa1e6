/*
 * Tests ImageLoader, MultiImageLoader and BitmapUtils.rotateAndScale against photos inserted
 * through TestPhotos, waiting on the main looper for the callbacks of background loads. The size
 * argument bounds the longer side while the aspect ratio is kept. ScarceMemoryBitmap is a
 * Robolectric shadow installed only for the retry test. It throws OutOfMemoryError for any scaled
 * copy over 25000 pixels and otherwise returns a blank bitmap of the requested size, which exposes
 * the size the retry settled on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeBitmap;

/** Loading photos for the editors: one scaled image, and a batch in order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    /** Memory for a scaled copy of at most 25000 pixels. */
    @Implements(value = Bitmap.class, callNativeMethodsByDefault = true)
    public static class ScarceMemoryBitmap extends ShadowNativeBitmap {
        @Implementation
        protected static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, boolean filter) {
            // 200x150 is 30000 pixels and throws; 180x135 is 24300 and passes.
            if (dstWidth * dstHeight > 25000) {
                throw new OutOfMemoryError();
            }
            return Bitmap.createBitmap(dstWidth, dstHeight, src.getConfig());
        }
    }

    @Test
    public void loadsOnePhotoScaledToTheLongerSide() throws Exception {
        Uri uri = TestPhotos.insert("DCIM/Camera/", "a.jpg", 1000);
        final List<Bitmap> got = new ArrayList<>();
        ImageLoader.load(RuntimeEnvironment.getApplication(), uri, 100, got::add);
        TestPhotos.waitFor(() -> !got.isEmpty());
        assertEquals(1, got.size());
        // The default 320x240 photo scaled to a longer side of 100 gives 100x75.
        assertEquals(100, got.get(0).getWidth());
        assertEquals(75, got.get(0).getHeight());
    }

    @Test
    public void loadsManyPhotosInOrderWithNullForAFailure() throws Exception {
        Uri red = TestPhotos.insert("DCIM/Camera/", "a.jpg", 320, 240, Color.RED, 1000);
        Uri blue = TestPhotos.insert("Pictures/Screenshots/", "b.jpg", 120, 200, Color.BLUE, 1001);
        Uri missing = Uri.parse("content://media/external/images/media/99");
        final List<List<Bitmap>> got = new ArrayList<>();
        // The order blue, missing, red is the order the results must come back in. The missing uri
        // has no row behind it.
        MultiImageLoader.load(RuntimeEnvironment.getApplication(), Arrays.asList(blue, missing, red), 150, got::add);
        TestPhotos.waitFor(() -> !got.isEmpty());
        List<Bitmap> bitmaps = got.get(0);
        assertEquals(3, bitmaps.size());
        // Blue is 120x200, portrait, so its height takes the 150 and its width becomes 120*150/200
        // = 90.
        assertEquals(90, bitmaps.get(0).getWidth());
        assertEquals(150, bitmaps.get(0).getHeight());
        // A uri that fails to load leaves null in its slot instead of shortening the list.
        assertNull(bitmaps.get(1));
        assertEquals(150, bitmaps.get(2).getWidth());
        // Sampling pixel colours proves each bitmap sits at its own uri's position, which matching
        // sizes alone would not.
        assertTrue(Color.blue(bitmaps.get(0).getPixel(10, 10)) > 200);
        assertTrue(Color.red(bitmaps.get(2).getPixel(10, 10)) > 200);
    }

    @Test
    @Config(shadows = ScarceMemoryBitmap.class)
    public void scalingRetriesSmallerWhenMemoryRunsOut() {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // 200x150 is too large; the first retry, at 90 %, fits
        Bitmap scaled = BitmapUtils.rotateAndScale(photo, 0, 200);
        assertEquals(180, scaled.getWidth());
        assertEquals(135, scaled.getHeight());
    }
}
