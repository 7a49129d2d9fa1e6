package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

/** Shows a loaded native ad in the magazine editor's ad view. */
public class MagzineAdListener implements NativeAdData.LoadListener {
    public final MagzineActivity activity;
    public final TemplateView templateView;

    public MagzineAdListener(MagzineActivity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdLoaded(NativeAdData ad) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
