// Stand-in for the mobile ads SDK's banner view (AdView, named BC by the code): an empty view whose every load fails with no fill.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BC extends FrameLayout {
    private BaseAdListener listener;

    public BC(Context context) {
        super(context);
    }

    public void setAdSize(AC size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    /** loadAd: ends, on the main thread as soon as it is free, in the failure callback of the listener set by then. */
    public void a(AdRequest2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(BaseAdListener.ERROR_CODE_NO_FILL);
            }
        });
    }
}
