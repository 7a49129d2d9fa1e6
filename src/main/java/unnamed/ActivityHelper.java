package unnamed;

import android.app.Activity;

/**
 * Called by the editors once their views are set up. No caller shows more of its job (the
 * ad start-ups beside it are stand-ins), so it does nothing.
 */
public class ActivityHelper {

    public static void init(Activity activity) {
    }
}
