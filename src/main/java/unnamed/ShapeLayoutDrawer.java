/*
 * Implementations return true from contains for points inside their shape.
 */
package unnamed;

/** A cell drawer whose shape decides which touches hit the cell (cell-local coordinates). */
public interface ShapeLayoutDrawer {
    boolean contains(float x, float y);
}
