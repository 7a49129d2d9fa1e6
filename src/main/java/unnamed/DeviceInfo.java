/*
 * Static helpers that read the system-wide Resources, so they need no Context and report the
 * default display. getMaxImageSize picks 1024 or 1600 from the application's lowMemoryDevice flag.
 */
package unnamed;

import android.content.res.Resources;

import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

/** Facts about the device's screen and memory. */
public class DeviceInfo {

    /** Default size, in pixels, a photo is decoded at for cutting: the screen width. */
    public static int getCropSize() {
        // The same value getDisplayWidth returns.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The screen's width in pixels. */
    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** At least 600 dp across the shorter side. */
    public static boolean isTablet() {
        // smallestScreenWidthDp does not change with rotation, so the answer holds in both
        // orientations.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** At most 480 pixels wide. */
    public static boolean isSmallScreen() {
        // For example, a 480-pixel-wide screen counts as small and a 481-pixel one does not.
        return getDisplayWidth() <= 480;
    }

    /** The app may use at most 32 MB, as the application found at start. */
    public static boolean isLowEndDevice() {
        return CollageQuickApplication.lowMemoryDevice;
    }

    /** Width in pixels of a saved collage, and the budget its photos are decoded within. */
    public static int getMaxImageSize() {
        return isLowEndDevice() ? 1024 : 1600;
    }
}
