package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.PlayerActivity

/** Moves TV focus into the opened channel browser: its first channel, else the search field. */
class PanelFocusRunnable(private val activity: PlayerActivity, private val kind: Int) : Runnable {
    override fun run() {
        val panel = activity.binding.miniBrowser as PanelBinding
        // This is null while the list has no laid-out child; in that case, or if the child refuses
        // focus, the search field takes focus.
        val first = (panel.list as RecyclerView).getChildAt(0)
        if (first == null || !first.requestFocus()) panel.searchInput.requestFocus()
    }
}
