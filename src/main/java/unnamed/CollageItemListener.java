/*
 * Events a sticker renderer reports to its canvas: a transform starting, a tap on empty space, a
 * selected item, and a double tap.
 */
package unnamed;

/**
 * Events of the sticker renderer for the canvas that owns it.
 */
public interface CollageItemListener {
    void onTransformStart();

    void onEmptyTap();

    void onItemSelected(ScalableBitmap source);

    void onDoubleTap();
}
