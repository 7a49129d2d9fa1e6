/*
 * Exercises the template collage view in a 1000 by 1000 layout. Templates are read from the
 * repository through LayoutReader and TemplateLayoutParser, set on the view and filled with small
 * solid-colour bitmaps. The tests then drag lines, swap and pan photos, tap cells, pad cells and
 * render the collage. Every template-based test goes through open(), which sets the layout, fills
 * every photo and lays the view out. Touches are sent to the view itself, so it decides whether a
 * gesture moves a line or belongs to a cell. The last tests read layouts directly to check how
 * cells and layers compare for equality.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BezierPiece;
import unnamed.CollageState;
import unnamed.ImageItem;
import unnamed.LayoutReader;
import unnamed.ScreenScale;
import unnamed.ShapeGroup;
import unnamed.TemplateLayoutParser;
import unnamed.TemplateRepository;

/** The grid of the template editor: templates as the app reads them, line drag, swap, padding, export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageViewTest {
    private Activity activity;
    private CollageView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The maximum show size is set before the view is built and matches the area layout()
        // uses.
        ScreenScale.initMaxShowSize(1000, 1000);
        view = new CollageView(activity, null);
        activity.setContentView(view);
    }

    /**
     * The parser gathers the layout while LayoutReader walks the string, so getLayout() is only
     * complete after read() returns.
     */
    private CollageState read(String layoutData) {
        TemplateLayoutParser parser = new TemplateLayoutParser(activity);
        new LayoutReader().read(layoutData, parser);
        return parser.getLayout();
    }

    /**
     * Photos are filled in index order with red, blue and green, repeating from the fourth photo:
     * photo 3 is red again. Each also gets a URI ending in its index. The draw test reads these
     * colours back as pixels, and the swap test reads the URIs.
     */
    private CollageState open(int count, int template) {
        CollageState puzzle = read(TemplateRepository.getInstance(activity).getTemplates(count).get(template).getLayoutData());
        view.setLayoutPuzzle(puzzle);
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN};
        for (int i = 0; i < puzzle.getPhotos().size(); i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i % 3]);
            puzzle.getPhotos().get(i).setImageBitmap(bitmap);
            puzzle.getPhotos().get(i).setOriImageUri(Uri.parse("file:///photo" + i));
        }
        // Cells have no size until the view is measured and laid out. Width and rectangle checks
        // depend on this call.
        layout();
        return puzzle;
    }

    private void layout() {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
    }

    /**
     * Builds a one-pointer event with no meta state and recycles it once the view has handled it.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static RectF rect(ImageItem cell) {
        RectF rect = new RectF();
        cell.copyLocationRect(rect);
        return rect;
    }

    @Test
    public void everyPhotoCountHasTemplatesWithOneCellPerPhoto() {
        // For every photo count from 1 to 15, each template must give every cell a non-zero size.
        // The cells must also carry exactly count distinct image indexes, so no two cells share a
        // photo slot.
        for (int count = 1; count <= 15; count++) {
            List<?> templates = TemplateRepository.getInstance(activity).getTemplates(count);
            assertFalse(templates.isEmpty());
            for (int k = 0; k < templates.size(); k++) {
                CollageState puzzle = open(count, k);
                Set<Integer> indexes = new HashSet<>();
                for (ImageItem cell : puzzle.getPhotos()) {
                    indexes.add(cell.getImageExtras().getImageIndex());
                    assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
                }
                assertEquals(count, indexes.size());
            }
        }
    }

    @Test
    public void draggingTheLineResizesBothNeighbours() {
        List<ImageItem> cells = open(2, 0).getPhotos();
        float left = rect(cells.get(0)).width(), right = rect(cells.get(1)).width();
        // Touching at cell 0's right edge, at y 300 inside both cells, grabs the line the two
        // cells share. A 100 pixel move must add 100 to the left width and take 100 from the
        // right, within half a pixel, and the edges must stay joined.
        float x = rect(cells.get(0)).right;
        touch(MotionEvent.ACTION_DOWN, x, 300);
        touch(MotionEvent.ACTION_MOVE, x + 100, 300);
        touch(MotionEvent.ACTION_UP, x + 100, 300);
        assertEquals(left + 100, rect(cells.get(0)).width(), 0.5f);
        assertEquals(right - 100, rect(cells.get(1)).width(), 0.5f);
        assertEquals(rect(cells.get(0)).right, rect(cells.get(1)).left, 0.5f);
        // a line stops before a cell gets too small
        touch(MotionEvent.ACTION_DOWN, x + 100, 300);
        touch(MotionEvent.ACTION_MOVE, x + 2000, 300);
        assertTrue(rect(cells.get(1)).width() > 0);
    }

    @Test
    public void longPressAndDropSwapsThePhotos() {
        List<ImageItem> cells = open(2, 0).getPhotos();
        Bitmap first = cells.get(0).getmBitmap(), second = cells.get(1).getmBitmap();
        // The long click starts the drag. Moving over cell 1's centre marks it as the drop target
        // (isAvoid), and releasing there swaps both bitmaps and original URIs and clears the mark.
        cells.get(0).performLongClick();
        RectF target = rect(cells.get(1));
        touch(MotionEvent.ACTION_MOVE, target.centerX(), target.centerY());
        assertTrue(cells.get(1).isAvoid());
        touch(MotionEvent.ACTION_UP, target.centerX(), target.centerY());
        assertSame(second, cells.get(0).getmBitmap());
        assertSame(first, cells.get(1).getmBitmap());
        assertEquals(Uri.parse("file:///photo0"), cells.get(1).getOriImageUri());
        assertFalse(cells.get(1).isAvoid());
        assertEquals(3, view.getChildCount() - 4);
    }

    @Test
    public void draggingAndPinchingInACellMovesAndZoomsItsPhoto() {
        ImageItem cell = open(2, 0).getPhotos().get(0);
        // The 40 by 40 bitmap is replaced with a 400 by 400 one and the view is laid out again
        // before zooming to 2. The one-finger moves, by (60, 30) and then (40, 30), must change
        // the display matrix.
        cell.setImageBitmap(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        layout();
        cell.zoomTo(2f);
        android.graphics.Matrix before = cell.getDisplayMatrix();
        long now = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 160, 130, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 200, 160, 0));
        assertNotEquals(before, cell.getDisplayMatrix());
        float scale = cell.getScale();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // The two pointers, with ids 0 and 1, start 50 pixels apart and move to 110 apart on the
        // same row. This spreading pinch must raise the scale.
        MotionEvent.PointerCoords[] near = {coords(100, 100), coords(150, 100)};
        MotionEvent.PointerCoords[] far = {coords(80, 100), coords(190, 100)};
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 2, ids, near, 0, 0, 1, 1, 0, 0, 0, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 2, ids, far, 0, 0, 1, 1, 0, 0, 0, 0));
        assertTrue(cell.getScale() > scale);
    }

    private static MotionEvent.PointerCoords coords(float x, float y) {
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = x;
        c.y = y;
        return c;
    }

    @Test
    public void tappingACellSelectsItAndTappingAgainLeavesEditMode() {
        List<ImageItem> cells = open(2, 0).getPhotos();
        final Boolean[] edit = new Boolean[1];
        // The listener keeps only the last edit flag. The first tap selects cell 1 and reports
        // true. A second tap on the same cell reports false and clears the selection.
        view.setSelectedEditListener(e -> edit[0] = e);
        cells.get(1).onSingleTap();
        assertSame(cells.get(1), view.getSelectedLayout().getSelectedImageLayout());
        assertEquals(Boolean.TRUE, edit[0]);
        cells.get(1).onSingleTap();
        assertEquals(Boolean.FALSE, edit[0]);
        assertEquals(null, view.getSelectedLayout().getSelectedImageLayout());
    }

    @Test
    public void paddingInsetsEveryCell() {
        List<ImageItem> cells = open(4, 0).getPhotos();
        int before = cells.get(0).getLayoutParams().width;
        view.setAllpadding(20);
        layout();
        // The inset is the padding converted to screen units, so at a ratio of 1 a padding of 20
        // removes 20 pixels. The tolerance of 1.5 allows for rounding to whole pixels.
        float inset = ScreenScale.getSingleton().scaleToScreen(20);
        assertEquals(before - inset, cells.get(0).getWidth(), 1.5f);
    }

    @Test
    public void fontSizesFollowTheScreenScale() {
        // A 500 by 500 show size with factor 1.0 must give a ratio of at most 0.5. Font sizes
        // scale linearly with it: at 0.5, the base size is 50 × 0.5 = 25 and the large size is 72
        // × 0.5 = 36.
        ScreenScale.initMaxShowSize(500, 500);
        ScreenScale scale = ScreenScale.createSingleton(activity, 1.0f);
        assertTrue(scale.ratio <= 0.5f);
        assertEquals(50 * scale.ratio, scale.getBaseFontSize(), 0.01f);
        assertEquals(72 * scale.ratio, scale.largeFontSize, 0.01f);
    }

    @Test
    public void pathCellsSplitAtTheirSlantedLineWhenDrawnAndTouched() {
        // Template 2 for two photos has a four-vertex path cell. On the row y 900 it holds x 50
        // but not x 600.
        List<ImageItem> cells = open(2, 2).getPhotos();
        assertTrue(cells.get(0) instanceof BezierPiece);
        assertEquals(4, ((BezierPiece) cells.get(0)).getVertexPointList().size());
        assertTrue(cells.get(0).containsPoint(50, 900));
        assertFalse(cells.get(0).containsPoint(600, 900));
        Bitmap out = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        // In the rendered bitmap, cell 0 shows red at its own point and cell 1 shows blue at the
        // top right. Just across the line, at x 650, cell 0's red must not appear.
        view.drawCollage(new Canvas(out), 1000, 1000);
        assertEquals(Color.RED, out.getPixel(50, 900));
        assertEquals(Color.BLUE, out.getPixel(900, 100));
        assertNotEquals(Color.RED, out.getPixel(650, 900));
    }

    @Test
    public void cellsReadTwiceAreEqualByNameAndUnnamedCellsOnlyToThemselves() {
        String data = TemplateRepository.getInstance(activity).getTemplates(2).get(0).getLayoutData();
        // Cells read twice from the same data compare equal, while different cells from one read
        // do not. Two new cells never equal each other.
        assertEquals(read(data).getPhotos().get(0), read(data).getPhotos().get(0));
        assertNotEquals(read(data).getPhotos().get(0), read(data).getPhotos().get(1));
        assertNotEquals(new ImageItem(activity), new ImageItem(activity));
    }

    @Test
    public void layersReadTwiceAreEqualByNameAndUnnamedLayersOnlyToThemselves() {
        // Template 1 for two photos is used because it has at least one layer to compare.
        String data = TemplateRepository.getInstance(activity).getTemplates(2).get(1).getLayoutData();
        assertEquals(read(data).getLayers().get(0), read(data).getLayers().get(0));
        assertNotEquals(new ShapeGroup(), new ShapeGroup());
    }

    @Test
    public void aPathCellWithoutPiecesIsReadWithoutThem() {
        // The JSON gives one photo cell with a name, a full-size rect and an index, and no piece
        // data. It must still come out as a path cell that keeps its name.
        CollageState puzzle = read("{\"photos\":[{\"name\":\"p1\",\"rect\":[0,0,1000,1000],\"index\":1,\"photo\":true}]}");
        assertTrue(puzzle.getPhotos().get(0) instanceof BezierPiece);
        assertEquals("p1", puzzle.getPhotos().get(0).getName());
    }
}
