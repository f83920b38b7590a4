package unnamed

import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.model.LiveChannel

/**
 * A channel picked in the player's browser (mode 0 grid, 1 list): it plays, and the panel closes.
 * Picked from the favourites tab, the favourites become the play queue and the channel list stays;
 * picked from the channel list, that list is the queue again.
 */
class ChannelSelectCallback(
    private val spanCount: Int,
    private val mode: Int,
    private val repository: FavoritesRepository,
    private val isPlaylistMode: BooleanFlag,
    private val activity: PlayerActivity
) : (LiveChannel) -> Unit, ChannelClickAction {
    override fun invoke(channel: LiveChannel) {
        if (isPlaylistMode.value) {
            PlayerManager.play(activity, channel, PlayerManager.channels)
        } else {
            val favorites = repository.getFavorites()
            val channels = PlayerManager.channels
            // indexOf gives -1 for a channel that isn't a favourite; that is raised to 0, the
            // first favourite.
            PlayerManager.play(activity, channel, favorites, favorites.indexOf(channel).coerceAtLeast(0))
            // Put back after play, so a favourites pick leaves the channel list as it was.
            PlayerManager.channels = channels
        }
        activity.refreshPlayerUi()
        activity.toggleChannelPanel()
    }
}
