/*
 * Callbacks for a press landing on a sticker item and for the end of that gesture.
 */
package unnamed;

/**
 * Told by the renderer's gesture listener which item a press landed on.
 */
public interface StickerTouchListener {
    void onStickerTouched(StickerItem item);

    void onStickerGestureEnd();
}
