package unnamed;

/**
 * Base of an item on the sticker canvas: its size and whether it is drawn.
 */
public abstract class StickerBase {
    public float width;
    public float height;
    public boolean visible = true;
}
