/*
 * Receives the ScalableBitmap under the lifted touch as its only argument.
 */
package unnamed;

/**
 * Told by the sticker renderer when a touch is lifted over an item.
 */
public interface ItemReleaseListener {
    void onItemReleased(ScalableBitmap source);
}
