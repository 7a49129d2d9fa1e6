/*
 * When a native ad loads, makes the template view visible and hands it the ad.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.Share_Activity;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

public class NativeAdBinder implements NativeAdData.LoadListener {
    public final Share_Activity activity;
    public final TemplateView templateView;

    public NativeAdBinder(Share_Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdLoaded(NativeAdData nativeAd) {
        // The view is made visible only here, so it keeps its earlier visibility if no ad arrives.
        this.templateView.setVisibility(View.VISIBLE);
        this.templateView.setNativeAd(nativeAd);
    }
}
