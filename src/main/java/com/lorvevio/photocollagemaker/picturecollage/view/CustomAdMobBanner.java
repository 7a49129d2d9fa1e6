/*
 * Builds a banner in code: a centered "Advertisement" label spanning the full width and 100 pixels
 * high, followed by a banner-size AdView whose unit id comes from the banner string resource. All
 * three constructors run the same build, which starts loading an ad at once.
 */
package com.lorvevio.photocollagemaker.picturecollage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevio.photocollagemaker.picturecollage.R;

import unnamed.AdListenerAdapter;
import unnamed.AdLoadRequest;
import unnamed.AdSize;
import unnamed.AdView;

public class CustomAdMobBanner extends LinearLayout {
    public AdView adView;

    public CustomAdMobBanner(Context context) {
        super(context);
        init();
    }

    public CustomAdMobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomAdMobBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        buildViews();
    }

    public final void buildViews() {

        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText("Advertisement");
        textView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 100));
        addView(textView);

        adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);

        // The unit id is read from resources during construction, so the banner string must exist
        // in every resource configuration the view is inflated under.
        adView.setAdUnitId(getResources().getString(R.string.banner));
        addView(adView);
        AdLoadRequest.Builder adBuilder = new AdLoadRequest.Builder();
        adView.loadAd(adBuilder.build());

        // The listener receives this layout and the label, and it is attached only after loadAd
        // has already been called.
        adView.setAdListener(new AdListenerAdapter(this, textView));
    }
}
