/*
 * Each time the home screen's interstitial is closed, a new default request is built and loaded
 * into the same helper, ready for the next show.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

/** Home's interstitial: once one is closed, the next is loaded. */
public class AdCloseListener extends BaseAdListener {
    public final WellStartActivity activity;

    public AdCloseListener(WellStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialHelper.loadAd(new AdLoadRequest.Builder().build());
    }
}
