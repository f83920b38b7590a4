/*
 * Receives AdMob interstitial load results and stores or clears the ad in one of three static
 * AdManager slots chosen by slot: 0 for the playlist ad, 1 for the pin ad, and any other value for
 * the general ad.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int slot;

    public InterstitialLoadCallback(int slot) {
        this.slot = slot;
    }

    /**
     * A failed load nulls the matching slot, so an ad loaded there earlier is dropped; a null
     * error throws before the slot is touched.
     */
    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError err) {
        switch (this.slot) {
            case 0:
                Intrinsics.checkNotNullParameter(err, "err");
                AdManager.playlistInterstitialAd = null;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(err, "err");
                AdManager.pinInterstitialAd = null;
                return;
            default:
                Intrinsics.checkNotNullParameter(err, "err");
                AdManager.interstitialAd = null;
                return;
        }
    }

    /**
     * The loaded object is cast to InterstitialAd, so another type throws ClassCastException; a
     * null ad throws before the slot is written, and a new ad replaces whatever the slot held.
     */
    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        switch (this.slot) {
            case 0:
                InterstitialAd ad = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(ad, "ad");
                AdManager.playlistInterstitialAd = ad;
                return;
            case 1:
                InterstitialAd pinAd = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(pinAd, "ad");
                AdManager.pinInterstitialAd = pinAd;
                return;
            default:
                InterstitialAd defaultAd = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(defaultAd, "ad");
                AdManager.interstitialAd = defaultAd;
                return;
        }
    }
}
