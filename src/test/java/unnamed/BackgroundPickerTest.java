/*
 * Exercises the two background panels: the template editor's BackgroundSelectView and the
 * scrapbook's ScrapBgImageView. collage builds a loaded template collage whose loading listener
 * appends "loading" and "loaded" to the loading list. open attaches a panel, taps one of its type
 * buttons, waits for the list to fill, then lays the root out so that view holders exist. Picks
 * reach the collage, or a list, through the panels' click listeners. The panel and adapter
 * selections are kept in static fields, so setUp resets them along with the catalogue singleton.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The two background pickers: a type button opens a kind's list, a tap hands the item on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundPickerTest {
    Activity activity;
    FrameLayout root;
    List<String> loading = new ArrayList<>();

    @Before
    public void setUp() {
        BgDataHelper.instance = null;
        // The adapters keep their selection statically. 0 and -1 restore the starting state, so
        // one test's pick doesn't leak into the next.
        BgImageAdapter.selectedPosition = 0;
        BlurAdapter.selectedIndex = -1;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    Uri photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    /** A template collage of the photos, loaded, with a loading listener that records its calls. */
    CollageOperationView collage(Uri... photos) throws Exception {
        // As in CollageOperationViewTest, the show size is set before the collage view is built.
        ScreenScale.initMaxShowSize(480, 600);
        CollageOperationView collage = new CollageOperationView(activity);
        root.addView(collage, new FrameLayout.LayoutParams(480, 480));
        TemplateLayoutParser parser = new TemplateLayoutParser(activity);
        // The template is chosen by photo count, so one photo or two both get a matching layout.
        new LayoutReader().read(TemplateRepository.getInstance(activity).getTemplates(photos.length).get(0).getLayoutData(), parser);
        collage.setPuzzle(parser.getLayout());
        collage.setCollageLoadingListener(new CollageOperationView.CollageLoadingListener() {
            public void onCollageLoaded() { loading.add("loaded"); }
            public void onCollageLoading() { loading.add("loading"); }
        });
        // The varargs array is copied into an ArrayList because setImages takes that type.
        collage.setImages(new ArrayList<>(Arrays.asList(photos)));
        TestPhotos.waitFor(() -> collage.collageView.getVisibility() == View.VISIBLE);
        return collage;
    }

    /** Adds the panel, taps a type button and returns the list once it has items and is laid out. */
    RecyclerView open(View panel, int button) throws Exception {
        // addView throws for a child that already has a parent. This check lets open be called
        // again on a panel that is already attached.
        if (panel.getParent() == null) {
            root.addView(panel);
        }
        panel.findViewById(button).performClick();
        RecyclerView list = panel.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so clicking before this wait could find no items.
        TestPhotos.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Layout binds the rows, which findViewHolderForAdapterPosition needs in order to return a
        // holder.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 600);
        return list;
    }

    @Test
    public void templatePanelColourIsDrawnBehindTheCollage() throws Exception {
        CollageOperationView collage = collage(photo("p.jpg", Color.BLUE));
        BackgroundSelectView panel = new BackgroundSelectView(activity, collage.getPuzzle());
        panel.setBgItemClickListener(collage::setBackground);
        // Picking an item hides the row of type buttons.
        open(panel, R.id.btn_color_bg).findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(View.GONE, panel.typeLayout.getVisibility());
        BaseThumbnail red = collage.getBackgroundRes();
        assertEquals(BgKind.COLOR, red.getBgKind());
        assertSame(red, panel.selectedRes);
        Bitmap result = collage.getResultBitmap();
        // Two pixels in from the left edge, at mid height, lie outside the photo cell, so this
        // pixel shows the background colour.
        assertEquals(0xFFE53935, result.getPixel(2, result.getHeight() / 2));
    }

    @Test
    public void templatePanelBlurredPhotoIsDrawnBehindTheCollage() throws Exception {
        CollageOperationView collage = collage(photo("a.jpg", 0xFF2050C0), photo("b.jpg", 0xFFC05020));
        BackgroundSelectView panel = new BackgroundSelectView(activity, collage.getPuzzle());
        // The panel reports its work through the collage's own loading listener, so the panel's
        // steps land in the loading list.
        panel.setLoadingListener(CollageOperationView.getCollageLoadingListener(collage));
        panel.setClickBlurListener(collage::setBlurBackground);
        RecyclerView list = open(panel, R.id.btn_blur_bg);
        // The blur list has one entry per collage photo. Building it writes a cache file for each
        // photo, and the second photo's file ends in 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(BitmapStore.fileOf("bg_image_blur_cache1.jpg").exists());
        // Clearing the list keeps only the calls caused by the click. The last entry being
        // "loaded" shows that loading ended after the blur was applied.
        loading.clear();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestPhotos.waitFor(() -> loading.contains("loaded"));
        assertEquals("loaded", loading.get(loading.size() - 1));
        assertEquals(1, BgImageAdapter.selectedPosition);
        // The blurred background is kept at 400 px wide, whatever the 480 px width of the view.
        assertEquals(400, CollageOperationView.getBackgroundBitmap(collage).getWidth());
        int edge = collage.getResultBitmap().getPixel(2, 200);
        // the second photo, blurred under a 20 % white veil
        assertTrue(Color.red(edge) > 180 && Color.green(edge) < 150 && Color.blue(edge) < 120);
    }

    @Test
    public void scrapbookPanelHandsOnPattern() throws Exception {
        // The scrapbook panel takes the photo list directly instead of a collage.
        ScrapBgImageView panel = new ScrapBgImageView(activity, Arrays.asList(photo("c.jpg", 0xFF20A040)));
        List<BaseThumbnail> picked = new ArrayList<>();
        panel.setBgItemClickListener(picked::add);
        open(panel, R.id.btn_love_bg).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The listener gets the catalogue's own instance, the second LOVE item, and not a copy.
        assertSame(BgDataHelper.getInstance(activity).getItem(1, BgKind.LOVE), picked.get(0));
        assertSame(picked.get(0), panel.selectRes);
    }
}
