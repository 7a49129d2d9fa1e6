/*
 * Starts hidden whatever its layout says, because visibility is forced to GONE after the
 * superclass has applied the attributes. setNativeAd only stores the ad and changes neither
 * visibility nor content.
 */
package com.lorvevio.photocollagemaker.picturecollage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.NativeAdData;

/**
 * Slot for a native ad. It stays hidden until an ad arrives; the load listeners show it and hand
 * the ad over.
 */
public class TemplateView extends FrameLayout {
    public NativeAdData nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void setNativeAd(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }
}
