/*
 * Sets a schedule card's stroke on each focus change: focus wins over status, LIVE rows get a
 * middle width, and other rows a narrower one chosen by whether the status is UPCOMING.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.jalneno.lite.app.model.TheatreShow

/** A schedule row's TV focus: a red stroke while focused, the stroke its status gives otherwise. */
class ShowFocusListener(private val holder: ShowViewHolder, private val density: Float, private val show: TheatreShow) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val card = holder.binding.card
        when {
            hasFocus -> {
                card.strokeColor = Color.parseColor("#e50914")
                // Widths scale density and truncate with toInt; at density 2.0 focused gives 4 px,
                // LIVE 3 px, UPCOMING 2 px, other 1 px.
                card.strokeWidth = (density * 2f).toInt()
            }
            show.status == "LIVE" -> {
                card.strokeColor = Color.parseColor("#1a56ff")
                card.strokeWidth = (density * 1.5f).toInt()
            }
            else -> {
                card.strokeColor = Color.parseColor("#1e293b")
                card.strokeWidth = (density * if (show.status == "UPCOMING") 1.0f else 0.5f).toInt()
            }
        }
    }
}
