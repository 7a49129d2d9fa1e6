// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter class (not served).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
