/*
 * A single callback that receives the TextDrawer of the text to be edited.
 */
package unnamed;

/**
 * Takes a text to edit.
 */
public interface EventSubscriber {
    void onEventReceived(TextDrawer event);
}
