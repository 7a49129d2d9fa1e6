/*
 * Plain holder that StickerListParser fills field by field.
 */
package unnamed;

/**
 * Where one opening photo lies on the page: x and y on a 0..1000 scale, its rotation in degrees,
 * and the divisor of the page height for its longer side.
 */
public class StickerInfo {
    /**
     * x, y and scale are Object because the parser stores the raw JSON values, which may be
     * Integer, Double or String.
     */
    public Object x;
    public Object y;
    public int rotation;
    public Object scale;

    public Object getX() {
        return x;
    }

    public Object getY() {
        return y;
    }

    public int getRotation() {
        return rotation;
    }

    public Object getScale() {
        return scale;
    }
}
