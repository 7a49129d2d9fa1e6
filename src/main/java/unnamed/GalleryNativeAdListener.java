package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

public class GalleryNativeAdListener implements NativeAdData.LoadListener {
    public final GalleryActivity activity;
    public final TemplateView templateView;

    public GalleryNativeAdListener(GalleryActivity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdLoaded(NativeAdData ad) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
