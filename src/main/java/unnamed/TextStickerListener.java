/*
 * A single callback that hands over the text drawer of the sticker to edit.
 */
package unnamed;

/** Told when the text sticker on a collage is to be edited. */
public interface TextStickerListener {
    void onTextStickerEdit(TextDrawer data);
}
