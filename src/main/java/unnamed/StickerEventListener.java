/*
 * Eight callbacks: drag start and end, selection of a sticker or a sticker item, two clearing
 * events, an edit request and a double tap.
 */
package unnamed;

/** What the sticker canvas reports to the view that holds it. */
public interface StickerEventListener {
    void onStickerDragStart();

    void onStickerDragEnd();

    void onStickerSelected(ScalableBitmap sticker);

    void onStickerItemSelected(StickerItem stickerItem);

    void onSelectionCleared();

    void onAllStickersDeselected();

    void onStickerEditRequested();

    void onStickerDoubleTapped(ScalableBitmap sticker);
}
