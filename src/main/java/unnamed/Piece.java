/*
 * A named line segment that can link to a previous piece and carries shadow settings. clone copies
 * the end points so a clone can move without moving the original, and intersect finds where two
 * such lines cross. Equality and hashing go by name only.
 */
package unnamed;

import android.graphics.PointF;

/**
 * A line of a layout from (left, top) to (right, bottom); path cells are bounded by pieces.
 * Pieces are equal when their names are.
 */
public class Piece implements Cloneable {
    public String name;
    public PointF start;
    public PointF end;
    public Piece previous;
    public boolean custom;
    public boolean shadowEnabled;
    public float shadowOffsetX;
    public float shadowOffsetY;

    public Piece(String name, float left, float top, float right, float bottom) {
        this.name = name;
        this.start = new PointF(left, top);
        this.end = new PointF(right, bottom);
    }

    @Override
    public Piece clone() throws CloneNotSupportedException {
        // super.clone copies the fields shallowly, so previous stays shared with the original.
        Piece piece = (Piece) super.clone();
        piece.start = new PointF(start.x, start.y);
        piece.end = new PointF(end.x, end.y);
        return piece;
    }

    /** Where this line, extended, meets the other one. */
    public PointF intersect(Piece other) {
        // Each line is written as a*x + b*y = c and the pair is solved by Cramer's rule. For
        // example, (0,0)-(10,0) gives a1=0, b1=-10, c1=0, and (5,-5)-(5,5) gives a2=10, b2=0,
        // c2=50. That makes det=100 and the point (5,0).
        float a1 = end.y - start.y, b1 = start.x - end.x, c1 = a1 * start.x + b1 * start.y;
        float a2 = other.end.y - other.start.y, b2 = other.start.x - other.end.x;
        float c2 = a2 * other.start.x + b2 * other.start.y;
        float det = a1 * b2 - a2 * b1;
        // When the lines are parallel or coincident, this returns a copy of this piece's end point
        // rather than dividing by zero.
        if (det == 0) {
            return new PointF(end.x, end.y);
        }
        return new PointF((b2 * c1 - b1 * c2) / det, (a1 * c2 - a2 * c1) / det);
    }

    @Override
    public boolean equals(Object o) {
        // A piece with a null name equals nothing, not even itself.
        return o instanceof Piece && name != null && name.equals(((Piece) o).name);
    }

    @Override
    public int hashCode() {
        // Hashes by name to stay consistent with equals; a null name hashes to 0.
        return name == null ? 0 : name.hashCode();
    }

    public void setPrevious(Piece previous) {
        this.previous = previous;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void setShadowOffsetX(float shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public void setShadowOffsetY(float shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }
}
