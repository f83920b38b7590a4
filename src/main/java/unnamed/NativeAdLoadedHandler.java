package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

/** Hears the native ad that AdManager.loadNativeAd asked for: a loaded ad takes the fallback view's place. */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final ChannelInfoBinding binding;
    public final View fallbackView;
    public final ResultCallback resultCallback;
    public final int kind;

    public NativeAdLoadedHandler(ChannelInfoBinding binding, View fallbackView, ResultCallback resultCallback, int kind) {
        this.binding = binding;
        this.fallbackView = fallbackView;
        this.resultCallback = resultCallback;
        this.kind = kind;
    }

    /**
     * This runs for every loaded ad, whatever kind holds.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // GONE also gives up the fallback's layout space to the ad.
        fallbackView.setVisibility(View.GONE);
    }
}
