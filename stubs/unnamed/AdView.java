// Stand-in for the mobile ads SDK's banner view (AdView): an empty view whose every load fails with no fill.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private BaseAdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, while the Mobile Ads SDK keeps it and rejects a second call.
     */
    public void setAdSize(AdSize size) {
    }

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
