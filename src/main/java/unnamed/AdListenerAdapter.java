/*
 * Only a load failure is handled: the banner view is set to GONE, so it takes no space, whatever
 * the error code.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.view.CustomAdMobBanner;

/**
 * Banner listener: when no ad comes, the banner with its "Advertisement" label is hidden.
 */
public class AdListenerAdapter extends BaseAdListener {
    public final CustomAdMobBanner banner;
    public final TextView label;

    public AdListenerAdapter(CustomAdMobBanner banner, TextView label) {
        this.banner = banner;
        this.label = label;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        banner.setVisibility(View.GONE);
    }
}
