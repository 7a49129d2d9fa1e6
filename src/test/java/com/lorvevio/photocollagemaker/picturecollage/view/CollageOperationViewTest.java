/*
 * Builds a CollageOperationView inside a plain activity, fills the first two-photo template, and
 * checks both the loaded cells and the pixels of the exported bitmap. photo writes a solid-colour
 * 300 x 200 JPEG to the cache dir and returns its file URI. The template's layout data is parsed
 * through LayoutReader into a TemplateLayoutParser, and the resulting CollageState goes to
 * setPuzzle before setImages. Loading is asynchronous, so the test waits until the inner collage
 * view turns visible. Native graphics mode makes getPixel return the colours that were really
 * drawn.
 */
package com.lorvevio.photocollagemaker.picturecollage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CollageState;
import unnamed.DeviceInfo;
import unnamed.ImageItem;
import unnamed.LayoutReader;
import unnamed.ScreenScale;
import unnamed.TemplateLayoutParser;
import unnamed.TemplateRepository;
import unnamed.TestPhotos;

/** The collage stack of the template editor: photos load into the cells; one bitmap comes out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageOperationViewTest {

    public static Uri photo(android.content.Context activity, String name, int color) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void photosLoadIntoTheCellsAndTheResultHasTheSaveWidth() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenScale.initMaxShowSize(480, 600);
        FrameLayout root = new FrameLayout(activity);
        CollageOperationView view = new CollageOperationView(activity);
        root.addView(view, new FrameLayout.LayoutParams(480, 480));
        activity.setContentView(root);
        TemplateLayoutParser parser = new TemplateLayoutParser(activity);
        // getTemplates(2).get(0) picks the first template built for two photos.
        new LayoutReader().read(TemplateRepository.getInstance(activity).getTemplates(2).get(0).getLayoutData(), parser);
        CollageState puzzle = parser.getLayout();
        view.setPuzzle(puzzle);
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(photo(activity, "a.jpg", Color.RED));
        uris.add(photo(activity, "b.jpg", Color.BLUE));
        view.setImages(uris);
        // The collage view becoming visible is the only signal used that loading has finished.
        TestPhotos.waitFor(() -> view.collageView.getVisibility() == View.VISIBLE);

        for (int i = 0; i < 2; i++) {
            ImageItem cell = puzzle.getPhotos().get(i);
            assertNotNull(cell.getmBitmap());
            // Cell i receives uris[i], so the order of the list passed to setImages decides which
            // photo goes where.
            assertEquals(uris.get(i), cell.getOriImageUri());
        }
        assertEquals(10f, view.getPaddingLayout(), 0f);
        view.setShadow(true);
        assertTrue(view.isShadowEnabled());
        // The view needs a real measured size before getResultBitmap can render. Without this
        // layout pass, the cell geometry would be empty.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 600);
        Bitmap result = view.getResultBitmap();
        // The export is rendered at DeviceInfo.getMaxImageSize wide, not at the 480 px of the
        // view.
        assertEquals(DeviceInfo.getMaxImageSize(), result.getWidth());
        // Sampling at a quarter and three quarters of the width, at mid height, lands inside the
        // left and right cells. The thresholds allow for JPEG colour drift.
        int left = result.getPixel(result.getWidth() / 4, result.getHeight() / 2);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60);
        int right = result.getPixel(result.getWidth() * 3 / 4, result.getHeight() / 2);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 60);
        // the border between the cells is saved too
        int gap = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        // Neither channel going above 200 shows that the midpoint lies in neither photo.
        assertTrue(Color.red(gap) < 200 && Color.blue(gap) < 200);
    }
}
