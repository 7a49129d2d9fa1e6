package unnamed;

/**
 * Something the sticker canvas draws and hands touches to.
 */
public interface CanvasItem {
}
