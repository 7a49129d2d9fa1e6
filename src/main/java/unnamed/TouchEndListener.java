package unnamed;

/**
 * Told by the sticker renderer when a touch on the renderer ended.
 */
public interface TouchEndListener {
    void onTouchEnded();
}
