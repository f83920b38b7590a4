// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): hears a
// full-screen ad (a filled InterstitialAd) being shown and closed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
