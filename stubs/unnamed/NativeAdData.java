// Stand-in for the mobile ads SDK's native ad and its loaded-listener; no instance is ever delivered.
package unnamed;

public class NativeAdData {

    public interface LoadListener {
        void onAdLoaded(NativeAdData ad);
    }
}
