// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads): the callers
// override onAdLoaded(Object), so the ad is passed as Object.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
