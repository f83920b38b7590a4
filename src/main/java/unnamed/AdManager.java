/*
 * Static helpers that request Google Mobile Ads: a native ad for a channel info view, plus
 * interstitial and rewarded ads whose unit IDs come from Firebase Remote Config. Each Remote
 * Config loader returns early when the cached ads-disabled flag is set. Otherwise it trims the
 * configured ID, uses a fixed string when the ID is blank, and starts an asynchronous load whose
 * result goes to a handler object. The four static fields are shared, mutable holders, and nothing
 * in this class assigns them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalneno.lite.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AdManager {
    public static InterstitialAd interstitialAd;
    public static InterstitialAd pinInterstitialAd;
    public static InterstitialAd playlistInterstitialAd;
    public static RewardedAd theaterRewardedAd;

    /**
     * Builds a loader whose NativeAdLoadedHandler takes the loaded ad and whose NativeAdListener,
     * given the unit, channel, title and EPG flag, gets the load events. Both receive the fallback
     * view. Unlike the loaders below, it does not check the ads-disabled flag. loadAd returns at
     * once, and results arrive only through those two objects.
     */
    public static final void loadNativeAd(ChannelInfoBinding binding, ResultCallback resultCallback, View fallbackView, AppCompatActivity activity, String channelId, String admobTitle, String adUnitId, boolean isEpg) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAdLoadedHandler(binding, fallbackView, resultCallback, 0))
                .withAdListener(new NativeAdListener(binding, resultCallback, fallbackView, activity, adUnitId, channelId, admobTitle, isEpg)).build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadPinInterstitial(Context context) {
        // Reading the cached flag means no config lookup or ad request happens when ads are off.
        if (com.jalneno.lite.app.util.SecurityManager.Companion.getInstance(context).isAdsDisabledCached()) {
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        // Remote Config returns an empty string for a key with no value, so a missing key also
        // ends in the fallback. For example, "  abc " becomes "abc", and "   " becomes "".
        String configValue = remoteConfig.getString("pin_inter");
        Intrinsics.checkNotNullExpressionValue(configValue, "getString(...)");
        // The remote value is trimmed; an empty result falls back to the fixed ID
        // string below.
        String adUnitId = StringsKt.trim(configValue).toString();
        if (adUnitId.length() == 0) {
            adUnitId = "YOUR_PIN_INTERSTITIAL_AD_UNIT_ID";
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // Callback slot 1 keeps the ad as the pin interstitial; the playlist loader uses slot 0
        // (see InterstitialLoadCallback).
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(1));
    }

    public static void loadPlaylistInterstitial(AppCompatActivity activity) {
        if (com.jalneno.lite.app.util.SecurityManager.Companion.getInstance(activity).isAdsDisabledCached()) {
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        String configValue = remoteConfig.getString("playlist_inter");
        Intrinsics.checkNotNullExpressionValue(configValue, "getString(...)");
        // Same flow as the pin loader, but with the playlist key and callback slot 0.
        String adUnitId = StringsKt.trim(configValue).toString();
        if (adUnitId.length() == 0) {
            adUnitId = "YOUR_PLAYLIST_INTERSTITIAL_AD_UNIT_ID";
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(0));
    }

    /**
     * The rewarded counterpart of the interstitial loaders, reading the theater_reward key.
     */
    public static void loadTheaterReward(MainActivity activity) {
        if (com.jalneno.lite.app.util.SecurityManager.Companion.getInstance(activity).isAdsDisabledCached()) {
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        String configValue = remoteConfig.getString("theater_reward");
        Intrinsics.checkNotNullExpressionValue(configValue, "getString(...)");
        String adUnitId = StringsKt.trim(configValue).toString();
        if (adUnitId.length() == 0) {
            adUnitId = "YOUR_THEATER_REWARDED_AD_UNIT_ID";
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // The handler is given the resolved unit ID, the activity and the same request object used
        // for this load.
        RewardedAd.load(activity, adUnitId, adRequest, new RewardedLoadHandler(adUnitId, activity, adRequest));
    }

    /**
     * The general interstitial loader, reading the interstitial_id key.
     */
    public static void loadInterstitial(Context context) {
        if (com.jalneno.lite.app.util.SecurityManager.Companion.getInstance(context).isAdsDisabledCached()) {
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        String configValue = remoteConfig.getString("interstitial_id");
        Intrinsics.checkNotNullExpressionValue(configValue, "getString(...)");
        // Same flow as the pin loader, but with the interstitial key; callback slot 2 keeps the ad
        // in interstitialAd.
        String adUnitId = StringsKt.trim(configValue).toString();
        if (adUnitId.length() == 0) {
            adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(2));
    }
}
