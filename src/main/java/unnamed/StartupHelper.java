package unnamed;

import android.app.Activity;

/**
 * Start-up work of an editor screen; no caller shows any, so it does nothing.
 */
public class StartupHelper {
    public static void init(Activity activity) {
    }
}
