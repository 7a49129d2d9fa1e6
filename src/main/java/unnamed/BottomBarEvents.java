package unnamed;

/** Types of the magazine editor's bottom bar. */
public class BottomBarEvents {

    /** Set while a bottom bar is shown. */
    public static boolean active;

    public enum Action {
        STICKER, FONT, FLITER
    }

    public interface Listener {
        void onBottomBarAction(Action action);

        void onBottomBarHidden();
    }
}
