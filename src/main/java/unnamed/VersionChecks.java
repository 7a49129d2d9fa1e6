package unnamed;

import android.content.res.Resources;

/** Screen facts that need no Context. */
public class VersionChecks {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
