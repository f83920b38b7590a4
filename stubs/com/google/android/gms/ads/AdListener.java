// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads): hears a failed native
// ad load from AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
