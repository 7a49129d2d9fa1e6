/*
 * Lets a padding control pass the padding value on to a cell drawer.
 */
package unnamed;

/** A cell drawer that insets its shape by the cell padding. */
public interface PaddingLayoutDrawer {
    void setPadding(int padding);
}
