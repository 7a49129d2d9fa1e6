package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.SavedAlbumActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.TemplateView;

public class SavedAlbumAdListener implements NativeAdData.LoadListener {
    public final SavedAlbumActivity activity;
    public final TemplateView templateView;

    public SavedAlbumAdListener(SavedAlbumActivity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdLoaded(NativeAdData ad) {
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(ad);
    }
}
