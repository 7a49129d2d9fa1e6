/*
 * Builds a clip path for a BezierPiece or ShapeItem cell and hands it to drawCell. drawCell scales
 * the canvas, clips it to the cell, and draws the bitmap through the cell's image matrix. Screen
 * drawing uses scale 1 in cell coordinates. Output drawing scales by output width over view width
 * and moves each cell to its inner rect's corner.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * Draws a path cell (BezierPiece or ShapeItem) clipped to its path, on screen and into the saved
 * collage. The helpers are shared by the oval and border drawers.
 */
public class PathPiece implements LayoutDrawer, ShapeLayoutDrawer, PaddingLayoutDrawer {
    public ImageItem view;
    public int padding;

    public PathPiece(ImageItem view) {
        this.view = view;
    }

    /** The cell's path in the coordinates of the cell view (its inner rect). */
    public Path getLocalPath() {
        // A BezierPiece path is in page coordinates. For an inner rect starting at (120, 40), a
        // point at (150, 60) becomes (30, 20). A ShapeItem path is shifted by the offset between
        // its location and inner rects.
        RectF inner = new RectF();
        view.copyInnerRect(inner);
        Path path;
        if (view instanceof BezierPiece) {
            path = new Path(((BezierPiece) view).getPath());
            path.offset(-inner.left, -inner.top);
        } else {
            RectF location = new RectF();
            view.copyLocationRect(location);
            path = new Path(((ShapeItem) view).getDrawPath());
            path.offset(location.left - inner.left, location.top - inner.top);
        }
        return path;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public boolean contains(float x, float y) {
        RectF location = new RectF();
        view.copyLocationRect(location);
        Path path = view instanceof BezierPiece ? new Path(((BezierPiece) view).getPath()) : new Path(((ShapeItem) view).getDrawPath());
        if (view instanceof BezierPiece) {
            path.offset(-location.left, -location.top);
        }
        Region region = new Region();
        // The region is limited to the location rect's size plus one pixel, so points outside that
        // box never count as inside.
        region.setPath(path, new Region(0, 0, (int) location.width() + 1, (int) location.height() + 1));
        return region.contains((int) x, (int) y);
    }

    @Override
    public void draw(Canvas canvas) {
        drawCell(canvas, view, getLocalPath(), 1f, false);
    }

    @Override
    public void draw(Canvas canvas, int outWidth, int outHeight, int viewWidth, int viewHeight) {
        // For a 1080 px wide view saved at 2160 px, the scale is 2.
        drawCell(canvas, view, getLocalPath(), outWidth / (float) viewWidth, true);
    }

    /**
     * Draws the cell's bitmap through its image matrix, clipped to the cell and to clip; for the
     * saved collage (atPlace) the cell is moved to its place and scaled by scale.
     */
    public static void drawCell(Canvas canvas, ImageItem cell, Path clip, float scale, boolean atPlace) {
        Bitmap bitmap = cell.getmBitmap();
        RectF inner = new RectF();
        cell.copyInnerRect(inner);
        // restoreToCount undoes everything from here, so the scale, translate and clips do not
        // leak into the next cell.
        int save = canvas.save();
        canvas.scale(scale, scale);
        if (atPlace) {
            canvas.translate(inner.left, inner.top);
        }
        // The rect clip keeps the bitmap inside the cell even when clip is null or larger than the
        // cell.
        canvas.clipRect(0, 0, inner.width(), inner.height());
        if (clip != null) {
            canvas.clipPath(clip);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, cell.getImageViewMatrix(), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        }
        // The dim overlay and the mask color are drawn only on screen, never into the saved
        // collage.
        if (!atPlace && cell.isAvoid()) {
            canvas.drawColor(Color.parseColor("#99000000"));
        }
        if (!atPlace && cell.isMaskColorEnabled()) {
            canvas.drawColor(cell.getMaskColor());
        }
        canvas.restoreToCount(save);
    }
}
