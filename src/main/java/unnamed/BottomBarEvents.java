/*
 * Groups the magazine editor's bottom-bar actions, the listener interface, and a static flag
 * shared by every bar.
 */
package unnamed;

/** Types of the magazine editor's bottom bar. */
public class BottomBarEvents {

    /** Set by the bar's show, cleared by its hide (while the filter strip is open). */
    public static boolean active;

    public enum Action {
        STICKER, FONT, FLITER
    }

    public interface Listener {
        void onBottomBarAction(Action action);

        /**
         * Sent by the bar's hide, not by any button.
         */
        void onBottomBarHidden();
    }
}
