/*
 * A cell whose drawer is a PathPiece over this item. getDrawPath merges the stored paths into one,
 * shifting each by its gravity inside a box the size of the cell.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

/** A cell masked by the template's SVG paths, each placed in the cell by its gravity. */
public class ShapeItem extends ImageItem {
    public List<PathHolder> paths = new ArrayList<>();

    public ShapeItem(Context context) {
        super(context);
        setLayoutDraw(new PathPiece(this));
    }

    public void addPath(PathHolder holder) {
        paths.add(holder);
    }

    /** The paths in the coordinates of the cell's location rect. */
    public Path getDrawPath() {
        RectF location = new RectF();
        copyLocationRect(location);
        Path result = new Path();
        for (PathHolder holder : paths) {
            RectF bounds = new RectF();
            holder.getPath().computeBounds(bounds, true);
            float dx = 0, dy = 0;
            // Paths with NO_GRAVITY keep their own coordinates.
            if (holder.getMode() != Gravity.NO_GRAVITY) {
                Rect placed = new Rect();
                // Example: a 200x100 cell and a 50x50 path bounded at (10,10) with CENTER give
                // placed (75,25), so the shift is (65,15). The box starts at 0,0, so results are
                // cell-local, and sizes are truncated to int.
                Gravity.apply(holder.getMode(), (int) bounds.width(), (int) bounds.height(),
                        new Rect(0, 0, (int) location.width(), (int) location.height()), placed);
                dx = placed.left - bounds.left;
                dy = placed.top - bounds.top;
            }
            result.addPath(holder.getPath(), dx, dy);
        }
        return result;
    }

    public void fillBounds(RectF rect) {
        copyLocationRect(rect);
    }
}
