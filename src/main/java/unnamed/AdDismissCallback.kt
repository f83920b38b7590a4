package unnamed

import com.google.android.gms.ads.FullScreenContentCallback

/** Runs the action once the interstitial is dismissed; the used ad is dropped. */
class AdDismissCallback(private val action: () -> Unit, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdManager.interstitialAd = null
        action()
    }
}
