package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

public class NativeAdLoadListener implements NativeAdData.LoadListener {
    public final WellStartActivity activity;
    public final TemplateView templateView;

    public NativeAdLoadListener(WellStartActivity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdLoaded(NativeAdData ad) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
