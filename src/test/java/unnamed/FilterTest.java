/*
 * Runs the GLES20 filter pipeline under Robolectric, where GLES20 draws nothing. A shadow replaces
 * glTexImage2D and copies each texture upload, so the curve lookup table can be read back. The
 * tests cover the callback and release order of applyFilter, the curve table built from a filter's
 * curve file, the filter bar list and its pick callback, symmetries of the texture coordinates,
 * and the vignette's invert flag. FilterManager is reset before each test, so the bar builds its
 * items and icons from scratch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The filter engine (GLES20 draws nothing here, so the flow and the curve data are checked). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FilterTest.CapturingGles20.class)
public class FilterTest {

    /** Keeps the last texture upload, so the curve lookup table can be read. */
    @Implements(GLES20.class)
    public static class CapturingGles20 {
        static byte[] lastUpload;

        @Implementation
        protected static void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels) {
            // array() needs a ByteBuffer backed by a heap array. The clone keeps the bytes even if
            // the caller reuses its buffer, and each upload replaces the one before.
            lastUpload = ((ByteBuffer) pixels).array().clone();
        }
    }

    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // A new manager makes the filter bar build its items and icons within this test.
        FilterManager.instance = null;
    }

    @Test
    public void applyFilterRendersSourceSizeAndReleasesFilter() {
        Bitmap src = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        GlFilter filter = FilterUtils.createFilter(context, FilterType.TONE_WARM);
        List<Bitmap> results = new ArrayList<>();
        // The size check straight after this call shows that the callback runs before applyFilter
        // returns, with the filter already released.
        FilterUtils.applyFilter(src, filter, bitmap -> {
            assertFalse("released before the callback", filter.isInitialized());
            results.add(bitmap);
        });
        assertEquals(1, results.size());
        assertEquals(64, results.get(0).getWidth());
        assertEquals(48, results.get(0).getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, results.get(0).getConfig());
    }

    @Test
    public void curveFileBuildsLookupTable() {
        CurveRenderer warm = (CurveRenderer) FilterFactory.create(context, FilterType.TONE_WARM);
        // Running the updater directly performs the upload that the shadow captures.
        new CurveTextureUpdater(warm).run();
        byte[] lut = CapturingGles20.lastUpload;
        // The table has 256 entries of 4 RGBA bytes, so channel c of input i sits at i * 4 + c.
        assertEquals(1024, lut.length);
        // red: spline through (0,0) (128,150) (255,255); green: identity; blue: (128,110)
        assertEquals(150, lut[128 * 4] & 255);
        // Masking with 255 turns Java's signed byte into 0 to 255. The 64 and 200 points check the
        // spline between its control points, not only at them.
        assertEquals(79, lut[64 * 4] & 255);
        assertEquals(213, lut[200 * 4] & 255);
        for (int i = 0; i < 256; i++) {
            assertEquals(i, lut[i * 4 + 1] & 255);
            assertEquals(255, lut[i * 4 + 3] & 255);
        }
        assertEquals(110, lut[128 * 4 + 2] & 255);
        // NOFILTER gives a plain GlFilter, not a curve subclass.
        assertSame(GlFilter.class, FilterFactory.create(context, FilterType.NOFILTER).getClass());
    }

    @Test
    public void filterBarListsFiltersAndReportsPick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterBar bar = new FilterBar(activity, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        List<BaseImageItem> picked = new ArrayList<>();
        bar.setmListener((item, label, position, previous) -> picked.add(item));
        activity.setContentView(bar);
        // The wide exact width lays out enough rows for position 3 to have a bound holder. Of the
        // listener's four arguments, only the item is kept.
        bar.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 2000, 200);
        RecyclerView list = bar.recyclerView;
        assertEquals(19, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(3);
        assertEquals("A3", ((TextView) holder.itemView.findViewById(com.lorvevio.photocollagemaker.picturecollage.R.id.bg_itme_name)).getText());
        assertNotNull("icon rendered with the filter", ((FilterItem) FilterManager.getInstance(activity).getItem(3)).getBitmap());
        holder.itemView.performClick();
        assertEquals(FilterType.TONE_NATURAL, ((FilterItem) picked.get(0)).getFilterType());
        // The click also moves the bar's selected index to the clicked position.
        assertEquals(3, bar.selectedIndex);
    }

    @Test
    public void halfTurnTextureInvertsBothAxes() {
        // A half turn gives the same coordinates as no turn with both axes flipped.
        assertArrayEquals(TexCoordUtils.getTextureCoords(Rotation.NORMAL, true, true),
                TexCoordUtils.getTextureCoords(Rotation.ROTATION_180, false, false), 0f);
    }

    @Test
    public void threeQuarterTurnTextureIsTheQuarterTurnInverted() {
        assertArrayEquals(TexCoordUtils.getTextureCoords(Rotation.ROTATION_90, true, true),
                TexCoordUtils.getTextureCoords(Rotation.ROTATION_270, false, false), 0f);
    }

    @Test
    public void vignetteKeepsInvertSetBeforeInit() {
        // The fragment shader is borrowed from a default GlFilter. The check is that init keeps
        // the invert flag set before it, rather than resetting it.
        VignetteFilter vignette = new VignetteFilter(new GlFilter().fragmentShader, new PointF(0.5f, 0.5f), 0.3f, 0.75f);
        vignette.setVignetteInvert(true);
        vignette.init();
        assertTrue(vignette.invert);
    }
}
