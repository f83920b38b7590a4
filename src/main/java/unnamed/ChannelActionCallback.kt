/*
 * Toggles a channel's favourite state from the browser, tells the user which way it went, and
 * redraws the mini browser's list so the star updates.
 */
package unnamed

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.model.LiveChannel

/** The browser's secondary action on a channel (long press): toggles it as a favourite. */
class ChannelActionCallback(private val activity: PlayerActivity, private val mode: Int) : (LiveChannel) -> Unit {
    override fun invoke(channel: LiveChannel) {
        val repository = FavoritesRepository.getInstance(activity)
        repository.toggleFavorite(channel)
        // The state is read back after the toggle rather than inverted beforehand, so the toast
        // reports what the repository actually holds.
        val added = repository.isFavorite(channel)
        Toast.makeText(activity, if (added) "Added to favourites" else "Removed from favourites", Toast.LENGTH_SHORT).show()
        ((activity.binding.miniBrowser as PanelBinding).list as RecyclerView).adapter?.notifyDataSetChanged()
    }
}
