/*
 * One callback with no arguments; the implementer decides what a tapped delete handle removes.
 */
package unnamed;

/**
 * Told by the sticker renderer when the delete handle of the selection frame was tapped.
 */
public interface DeleteListener {
    void onDeleteHandleTapped();
}
