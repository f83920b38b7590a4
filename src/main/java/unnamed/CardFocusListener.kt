/*
 * Animates a view when its focus changes, for use in AddStreamActivity. The scale change runs as a
 * 200 ms animation, and the stroke width is set at once. In mode 0, any view grows by 5%, and only
 * the ad container card gets a stroke. Any other mode treats the view as a MaterialCardView, gives
 * it a stroke and grows it by 2%. The stroke is 2 dp turned into pixels, and losing focus resets
 * both scale and stroke.
 */
package unnamed

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.jalneno.lite.app.AddStreamActivity
import com.jalneno.lite.app.R

internal class CardFocusListener(
    private val activity: AddStreamActivity,
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            // Scales any view; only the ad container card also gets a stroke
            0 -> {
                if (hasFocus) {
                    view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200L).start()
                    // The stroke width is 2 times the density, cut to an Int, so a density of 2.75
                    // gives 5 px. The safe cast skips the stroke if the ad container is not a
                    // card.
                    if (view.id == R.id.adContainer) (view as? MaterialCardView)?.strokeWidth = (2 * activity.resources.displayMetrics.density).toInt()
                } else {
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start()
                    if (view.id == R.id.adContainer) (view as? MaterialCardView)?.strokeWidth = 0
                }
            }
            // The view is always a card: stroke plus a slight scale
            else -> {
                // This hard cast throws ClassCastException if a listener in this mode is attached
                // to a view that is not a MaterialCardView.
                val card = view as MaterialCardView
                if (hasFocus) {
                    card.strokeWidth = (2 * activity.resources.displayMetrics.density).toInt()
                    card.animate().scaleX(1.02f).scaleY(1.02f).setDuration(200L).start()
                } else {
                    card.strokeWidth = 0
                    card.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start()
                }
            }
        }
    }
}
