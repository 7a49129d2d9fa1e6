/*
 * Unit conversions and screen measures read from the given Context's resources, plus two checks on
 * the device itself.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Screen measures. */
public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 3 dp at density 1.5 is 4.5, plus 0.5 makes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The memory, in MB, each app may use on this device. */
    public static int getMemoryClass(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    public static int pxToDp(Context context, float px) {
        // The same rounding the other way: 5 px at density 1.5 is 3.33, plus 0.5 gives 3.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthDp(Context context) {
        // screenWidthDp is the current width, so unlike smallestScreenWidthDp it changes with
        // orientation.
        return context.getResources().getConfiguration().screenWidthDp;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True when the device has no hardware back key, so a navigation bar takes screen room. */
    public static boolean hasNavigationBar(Context context) {
        return !android.view.KeyCharacterMap.deviceHasKey(android.view.KeyEvent.KEYCODE_BACK);
    }
}
