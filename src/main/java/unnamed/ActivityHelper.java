/*
 * init accepts any activity, even null, and returns at once.
 */
package unnamed;

import android.app.Activity;

/**
 * Called by the editors once their views are set up; it has nothing to do.
 */
public class ActivityHelper {

    public static void init(Activity activity) {
    }
}
