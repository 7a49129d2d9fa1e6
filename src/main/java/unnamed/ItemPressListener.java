/*
 * A no-argument callback, so it carries nothing about which item was pressed.
 */
package unnamed;

/**
 * Told by the sticker renderer when a press landed on an item and selected it.
 */
public interface ItemPressListener {
    void onItemPressed();
}
