/*
 * Abstract holder of the fields every canvas item shares. Subclasses supply six matrices for
 * rotation, scale, flip, zoom, move and offset.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Base of an item on the sticker canvas: its size, whether it is drawn, and the matrices its
 * transform is built from, by role.
 */
public abstract class StickerBase {
    public float width;
    public float height;
    /**
     * New items start visible.
     */
    public boolean visible = true;

    public abstract Matrix getRotateMatrix();

    public abstract Matrix getScaleMatrix();

    public abstract Matrix getFlipMatrix();

    public abstract Matrix getZoomMatrix();

    public abstract Matrix getMoveMatrix();

    public abstract Matrix getOffsetMatrix();
}
