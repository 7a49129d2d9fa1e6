// Stand-in for the mobile ads SDK's native ad loader: a load ends with no ad, and the listener is never called.
package unnamed;

import android.content.Context;

public class NativeAdLoader {

    /** Starts a load that ends without an ad; the listener has no failure callback, so nothing is called. */
    public void loadAd(AdLoadRequest request) {
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder setListener(NativeAdData.LoadListener listener) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader();
        }
    }
}
