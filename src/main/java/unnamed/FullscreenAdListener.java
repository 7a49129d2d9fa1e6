/*
 * Holds the activity but overrides nothing, so every ad callback behaves as in BaseAdListener.
 */
package unnamed;

import android.app.Activity;

/** The editor's interstitial listener: the ad never shows, so there is nothing to resume. */
public class FullscreenAdListener extends BaseAdListener {
    public final Activity activity;

    public FullscreenAdListener(Activity activity) {
        this.activity = activity;
    }
}
