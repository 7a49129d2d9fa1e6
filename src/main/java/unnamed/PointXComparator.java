/*
 * Sorts points by ascending x and leaves y unchecked.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Comparator;

/**
 * Orders points by x.
 */
public class PointXComparator implements Comparator<PointF> {

    public final CurveRenderer curveRenderer;

    public PointXComparator(CurveRenderer curveRenderer) {
        this.curveRenderer = curveRenderer;
    }

    @Override
    public int compare(PointF lhs, PointF rhs) {
        // Points with equal x give 0, so a stable sort keeps their order; a NaN x also gives 0
        // against any point.
        if (lhs.x < rhs.x) {
            return -1;
        } else if (lhs.x > rhs.x) {
            return 1;
        }
        return 0;
    }
}
