/*
 * Clips a cell to the circle inscribed in its rect through PathPiece.drawCell. This applies both
 * when drawing on screen and when drawing into a scaled output.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/** Draws a cell as the largest circle centred in it. */
public class OvalPiece implements LayoutDrawer, ShapeLayoutDrawer {
    public ImageItem view;

    public OvalPiece(ImageItem view) {
        this.view = view;
    }

    public Path getLocalPath() {
        RectF inner = new RectF();
        view.copyInnerRect(inner);
        // The circle is centred in the inner rect: for a 200 × 100 rect, the radius is 50 at (100,
        // 50).
        float radius = Math.min(inner.width(), inner.height()) / 2f;
        Path path = new Path();
        path.addCircle(inner.width() / 2f, inner.height() / 2f, radius, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean contains(float x, float y) {
        // Hit testing uses the location rect rather than the inner rect, and takes x and y
        // relative to its top-left corner.
        RectF location = new RectF();
        view.copyLocationRect(location);
        float radius = Math.min(location.width(), location.height()) / 2f;
        return Math.hypot(x - location.width() / 2f, y - location.height() / 2f) <= radius;
    }

    @Override
    public void draw(Canvas canvas) {
        PathPiece.drawCell(canvas, view, getLocalPath(), 1f, false);
    }

    @Override
    public void draw(Canvas canvas, int outWidth, int outHeight, int viewWidth, int viewHeight) {
        PathPiece.drawCell(canvas, view, getLocalPath(), outWidth / (float) viewWidth, true);
    }
}
