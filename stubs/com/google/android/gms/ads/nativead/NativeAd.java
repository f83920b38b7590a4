// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): the native ad
// that AdLoader delivers only when a test made the load fill (see AdFill.java).
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public NativeAd() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
