package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The remote web card: its Remote Config keys, one pair for every screen's card, and its launch. */
object WebCard {
    const val HTML_KEY = "web_card_html"
    const val BASE_URL_KEY = "web_card_base_url"

    /**
     * Runs PreviewUpdateLambda's card [variant] (0 add stream, 4 my playlists, 5 my streams, 6
     * preview, which takes the two values the other way round) with the page Remote Config gives.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(activity: AppCompatActivity, config: FirebaseRemoteConfig, variant: Int) {
        val html = config.getString(HTML_KEY)
        val baseUrl = config.getString(BASE_URL_KEY)
        // Variant 6 passes baseUrl before html; every other variant passes html first.
        val card = if (variant == 6) PreviewUpdateLambda(activity, baseUrl, html, null, 6) else PreviewUpdateLambda(activity, html, baseUrl, null, variant)
        // The card runs as the coroutine body in the activity's lifecycle scope, which is
        // cancelled when the activity is destroyed.
        activity.lifecycleScope.launch(block = card as suspend CoroutineScope.() -> Unit)
    }
}
