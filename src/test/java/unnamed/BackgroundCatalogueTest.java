/*
 * Checks BgDataHelper's background catalogue: lookups by kind and index, by overall index and by
 * name, the default item, the order that nextRes walks, and the size and tiling of a pattern page.
 * Each test starts from a new singleton, so no earlier nextRes calls shift the order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The background catalogue and the bitmaps its items build. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundCatalogueTest {
    BgDataHelper helper;

    @Before
    public void setUp() {
        // Without this reset, an earlier test's nextRes calls would have moved the position that
        // namesDefaultAndShakeOrder expects to start from.
        BgDataHelper.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        helper = BgDataHelper.getInstance(context);
    }

    @Test
    public void patternTilesThePage() {
        BaseThumbnail love = (BaseThumbnail) helper.getItem(0, BgKind.LOVE);
        Bitmap tile = BitmapAssetUtil.loadBitmap(RuntimeEnvironment.getApplication(), "bg/love/01.png");
        Bitmap page = love.getBitmap();
        // getBitmap builds a new bitmap on every call and never returns a cached one.
        assertNotSame("a new bitmap per call", page, love.getBitmap());
        assertEquals(0, helper.indexOf(love, BgKind.LOVE));
        // Robolectric's screen is 320 px wide: a small screen gets the 600x750 page
        assertEquals(600, page.getWidth());
        assertEquals(750, page.getHeight());
        // Pixel (5, 7) of the tile matches the pixel three tiles across and two tiles down, so
        // tiling starts at the page origin with no offset.
        assertEquals("the tile repeats", tile.getPixel(5, 7), page.getPixel(tile.getWidth() * 3 + 5, tile.getHeight() * 2 + 7));
        assertEquals(3, helper.getCount(BgKind.WATERCOLOR));
    }

    @Test
    public void namesDefaultAndShakeOrder() {
        assertSame(helper.getDefaultThumbnail(), helper.getItem(0));
        assertEquals(BgKind.COLOR, helper.getDefaultThumbnail().getBgKind());
        // The walk starts at overall index 1, just after the default item at 0, and moves one item
        // per call.
        assertSame(helper.getItem(1), helper.nextRes());
        assertSame(helper.getItem(2), helper.nextRes());
        assertEquals("bg_blur", helper.getItem("bg_blur").getName());
        // A name lookup returns the same instance as a kind-and-index lookup, and an unknown name
        // gives null.
        assertSame(helper.getItem(0, BgKind.MOUTH), helper.getItem("mouth_01"));
        assertNull(helper.getItem("no such background"));
    }
}
