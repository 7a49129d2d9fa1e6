package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Screen facts that need no Context. */
public class VersionChecks {

    /** The screen's size class (Configuration.SCREENLAYOUT_SIZE_*). */
    public static int getDefaultLayoutMode() {
        return Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
