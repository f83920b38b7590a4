/*
 * An AdListener that, when a native ad fails to load, makes the fallback view visible so the slot
 * still shows something. The constructor keeps the binding, the callback, the activity and the ad
 * details in final fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Hears a native ad from AdManager.loadNativeAd that failed to load: the fallback view stays shown. */
public final class NativeAdListener extends AdListener {
    public final ChannelInfoBinding binding;
    public final ResultCallback resultCallback;
    public final View fallbackView;
    public final AppCompatActivity activity;
    public final String adUnitId;
    public final String channelId;
    public final String admobTitle;
    public final boolean isEpg;

    public NativeAdListener(ChannelInfoBinding binding, ResultCallback resultCallback, View fallbackView, AppCompatActivity activity, String adUnitId,
            String channelId, String admobTitle, boolean isEpg) {
        this.binding = binding;
        this.resultCallback = resultCallback;
        this.fallbackView = fallbackView;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.channelId = channelId;
        this.admobTitle = admobTitle;
        this.isEpg = isEpg;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // VISIBLE reverses the GONE that NativeAdLoadedHandler sets when an ad loads. The error
        // itself is not examined, so every failure code takes this same path.
        fallbackView.setVisibility(View.VISIBLE);
    }
}
