package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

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
import static org.robolectric.Shadows.shadowOf;

/** The two background pickers: a type button opens a kind's list, a tap hands the item on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundPickerTest {
    Activity activity;

    @Before
    public void setUp() {
        BgDataHelper.instance = null;
        BgImageAdapter.selectedPosition = 0;
        BlurAdapter.selectedIndex = -1;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    View show(ViewGroup panel, int button) throws InterruptedException {
        activity.setContentView(panel);
        panel.findViewById(button).performClick();
        RecyclerView list = panel.findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(activity.getMainLooper()).idle();
            Thread.sleep(20);
        }
        panel.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 1000, 300);
        return list.findViewHolderForAdapterPosition(0).itemView;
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

    @Test
    public void templatePanelHandsOnPickedColour() throws Exception {
        BackgroundSelectView panel = new BackgroundSelectView(activity, new CollageState());
        List<BaseThumbnail> picked = new ArrayList<>();
        panel.setBgItemClickListener(picked::add);
        show(panel, R.id.btn_color_bg).performClick();
        assertEquals(View.GONE, panel.typeLayout.getVisibility());
        BaseThumbnail white = picked.get(0);
        assertEquals(BgKind.COLOR, white.getBgKind());
        assertSame(white, panel.selectedRes);
        Bitmap background = white.getBitmap();
        assertEquals(0xFFFFFFFF, background.getPixel(background.getWidth() / 2, background.getHeight() / 2));
    }

    @Test
    public void templatePanelBlurListHandsOnPhoto() throws Exception {
        CollageState state = new CollageState();
        for (Uri uri : Arrays.asList(photo("a.jpg", 0xFF2050C0), photo("b.jpg", 0xFFC05020))) {
            ImageItem cell = new ImageItem(activity);
            cell.setOriImageUri(uri);
            state.getPhotos().add(cell);
        }
        BackgroundSelectView panel = new BackgroundSelectView(activity, state);
        List<String> loading = new ArrayList<>();
        panel.setLoadingListener(new CollageOperationView.CollageLoadingListener() {
            public void onCollageLoaded() { loading.add("loaded"); }
            public void onCollageLoading() { loading.add("loading"); }
        });
        List<Uri> picked = new ArrayList<>();
        panel.setClickBlurListener(picked::add);
        View second = show(panel, R.id.btn_blur_bg);
        RecyclerView list = panel.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("loading", "loaded"), loading);
        assertTrue(BitmapStore.fileOf("bg_image_blur_cache1.jpg").exists());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(state.getPhotos().get(1).getOriImageUri(), picked.get(0));
        assertEquals(1, BgImageAdapter.selectedPosition);
    }

    @Test
    public void scrapbookPanelHandsOnPatternAndBlurredPhoto() throws Exception {
        ScrapBgImageView panel = new ScrapBgImageView(activity, Arrays.asList(photo("c.jpg", 0xFF20A040)));
        List<BaseThumbnail> picked = new ArrayList<>();
        panel.setBgItemClickListener(picked::add);
        panel.setBlurOnItemClickListener(picked::add);
        show(panel, R.id.btn_love_bg).performClick();
        assertEquals(BgKind.LOVE, picked.get(0).getBgKind());
        assertSame(picked.get(0), panel.selectRes);

        panel.backToTypeSelector();
        show(panel, R.id.btn_blur_bg).performClick();
        BaseThumbnail blurred = picked.get(1);
        assertSame(blurred, panel.selectRes);
        Bitmap background = blurred.buildBitmap();
        assertEquals(300, background.getWidth());
        assertEquals(300, background.getHeight());
    }
}
