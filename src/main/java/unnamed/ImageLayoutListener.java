/*
 * A single callback with no arguments, so listeners must read any new state themselves.
 */
package unnamed;

/**
 * Told when an image layout has taken a new bitmap.
 */
public interface ImageLayoutListener {
    void onLayoutChanged();
}
