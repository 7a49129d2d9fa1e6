// Stand-in for the Google Mobile Ads SDK's ad overlay info parcel (not served).
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {}
