/*
 * Turns an ordered list of boundary lines into a closed Path for a collage cell.
 * getVertexPointList intersects each line with the next, wrapping round to the first. getPath
 * joins those corners with straight lines. When layoutRound is non-zero, getPath instead uses
 * getBezierPointList, which gives a start point, the corner and an end point for each corner, and
 * bends each corner with a quadratic curve. The constructor hands the piece to a PathPiece as its
 * drawer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A polygon cell bounded by layout pieces: each corner is where one piece meets the next.
 * Points and paths are in collage coordinates.
 */
public class BezierPiece extends ImageItem {
    /**
     * Order matters: neighbouring entries must be the lines that meet at a corner, and the last
     * entry pairs with the first.
     */
    public List<Piece> lineList = new ArrayList<>();
    public List<PieceHandler> handlers;
    public Map<String, String> paddingOrientation;
    public float layoutRound;

    public BezierPiece(Context context) {
        super(context);
        setLayoutDraw(new PathPiece(this));
    }

    public void setLineList(List<Piece> lineList) {
        this.lineList = lineList;
    }

    public void setHandlers(List<PieceHandler> handlers) {
        this.handlers = handlers;
    }

    public void setPaddingOrientation(Map<String, String> paddingOrientation) {
        this.paddingOrientation = paddingOrientation;
    }

    public float getLayoutRound() {
        return layoutRound;
    }

    public void setLayoutRound(float layoutRound) {
        this.layoutRound = layoutRound;
    }

    public List<PointF> getVertexPointList() {
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < lineList.size(); i++) {
            // For three lines L0, L1 and L2, the corners are L0∩L1, L1∩L2 and L2∩L0, in that
            // order.
            points.add(lineList.get(i).intersect(lineList.get((i + 1) % lineList.size())));
        }
        return points;
    }

    /** Three points a corner: where the rounding starts, the corner, where it ends. */
    public List<PointF> getBezierPointList() {
        List<PointF> vertices = getVertexPointList();
        List<PointF> points = new ArrayList<>();
        // layoutRound is multiplied by the design width and then scaled to the screen. The result
        // is the distance along each edge where the rounding begins.
        float radius = ScreenScale.getSingleton().scaleToScreen(layoutRound * ScreenScale.designWidth);
        int n = vertices.size();
        for (int i = 0; i < n; i++) {
            PointF v = vertices.get(i);
            points.add(toward(v, vertices.get((i + n - 1) % n), radius));
            points.add(v);
            points.add(toward(v, vertices.get((i + 1) % n), radius));
        }
        return points;
    }

    private static PointF toward(PointF from, PointF to, float distance) {
        float length = (float) Math.hypot(to.x - from.x, to.y - from.y);
        // The step is capped at half the edge, so the two roundings on one edge never cross, and a
        // zero-length edge gives t = 0. Example: a distance of 20 on an edge of length 100 gives t
        // = 0.2; on an edge of length 30, 20/30 is capped to 0.5.
        float t = length == 0 ? 0 : Math.min(0.5f, distance / length);
        return new PointF(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t);
    }

    public Path getPath() {
        Path path = new Path();
        if (layoutRound != 0f) {
            List<PointF> points = getBezierPointList();
            // Stepping by three reads one corner per pass. lineTo draws the straight part of the
            // edge from the previous corner's end point to this corner's start point.
            for (int i = 0; i < points.size(); i += 3) {
                if (i == 0) {
                    path.moveTo(points.get(i).x, points.get(i).y);
                } else {
                    path.lineTo(points.get(i).x, points.get(i).y);
                }
                path.quadTo(points.get(i + 1).x, points.get(i + 1).y, points.get(i + 2).x, points.get(i + 2).y);
            }
        } else {
            List<PointF> points = getVertexPointList();
            for (int i = 0; i < points.size(); i++) {
                if (i == 0) {
                    path.moveTo(points.get(i).x, points.get(i).y);
                } else {
                    path.lineTo(points.get(i).x, points.get(i).y);
                }
            }
        }
        // close adds the final straight segment back to the first point, including the last edge
        // of the rounded shape.
        path.close();
        return path;
    }
}
