// Stand-in for the mobile ads SDK's interstitial ad: every load fails with no fill and nothing is shown.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialHelper {
    private BaseAdListener listener;

    public InterstitialHelper(Context context) {
    }

    /**
     * The id is dropped, while the SDK uses it to choose the requested ad unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    /** Ends, on the main thread as soon as it is free, in the failure callback of the listener set by then. */
    public void loadAd(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(BaseAdListener.ERROR_CODE_NO_FILL);
            }
        });
    }
}
