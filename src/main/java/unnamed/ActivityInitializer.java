package unnamed;

import android.app.Activity;

/** Start-up step of the editors: keeps the screen on while a collage is edited. */
public class ActivityInitializer {
    public static void init(Activity activity) {
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
