/*
 * When a native ad finishes loading, reveals the template view and passes it the ad, making the
 * view visible before binding the ad.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

public class NativeAdLoadListener implements NativeAdData.LoadListener {
    public final Activity activity;
    public final TemplateView templateView;

    public NativeAdLoadListener(Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdLoaded(NativeAdData ad) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
