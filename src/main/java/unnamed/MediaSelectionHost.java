package unnamed;

/**
 * Marks a screen that hosts the picker's pages.
 */
public interface MediaSelectionHost {
}
