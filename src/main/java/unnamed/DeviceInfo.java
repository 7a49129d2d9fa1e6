package unnamed;

import android.content.res.Resources;

/** Facts about the device's screen. */
public class DeviceInfo {

    /** Default size, in pixels, a photo is decoded at for cutting: the screen width. */
    public static int getCropSize() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The screen's width in pixels. */
    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** At least 600 dp across the shorter side. */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** At most 480 pixels wide. */
    public static boolean isSmallScreen() {
        return getDisplayWidth() <= 480;
    }
}
