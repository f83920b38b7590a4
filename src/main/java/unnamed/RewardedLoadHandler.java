/*
 * Load callback that stores the rewarded ad in the static AdManager.theaterRewardedAd on success
 * and sets it to null on failure, so a failed load never leaves an older ad there.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the theatre's rewarded ad from AdManager.loadTheaterReward in AdManager.theaterRewardedAd. */
public final class RewardedLoadHandler extends RewardedAdLoadCallback {
    public final String adUnitId;
    public final Context context;
    public final AdRequest request;

    public RewardedLoadHandler(String adUnitId, Context context, AdRequest request) {
        this.adUnitId = adUnitId;
        this.context = context;
        this.request = request;
    }

    @Override
    public void onAdLoaded(Object ad) {
        AdManager.theaterRewardedAd = (RewardedAd) ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Because failure clears the shared field, code that shows the theatre ad has to check it
        // for null first.
        AdManager.theaterRewardedAd = null;
    }
}
