/*
 * Handles clicks in the player's channel browser with one class that branches on a kind code fixed
 * by the constructor used. Kind 0 switches between grid and list and rebuilds the list. Kinds 1
 * and 2 set the shared playlist flag, restyle the tabs, and rebuild the list and the category
 * chips. Any other kind plays a stream link and rebuilds the link row.
 */
package unnamed

import android.view.View
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.model.StreamLink

/**
 * Clicks in the player's channel browser and stream-link row: the grid / list toggle, the
 * playlist tab (kind 1), the favourites tab (kind 2) and a stream-link button (kind 3).
 */
class BrowserClickListener private constructor(
    private val kind: Int,
    private val activity: PlayerActivity,
    private val isPlaylistMode: BooleanFlag?,
    private val repository: FavoritesRepository?,
    private val spanCount: Int,
    private val links: List<StreamLink>,
    private val index: Int
) : View.OnClickListener {

    constructor(activity: PlayerActivity, isPlaylistMode: BooleanFlag, repository: FavoritesRepository, spanCount: Int) :
        this(0, activity, isPlaylistMode, repository, spanCount, emptyList(), 0)

    constructor(spanCount: Int, kind: Int, repository: FavoritesRepository, isPlaylistMode: BooleanFlag, activity: PlayerActivity) :
        this(kind, activity, isPlaylistMode, repository, spanCount, emptyList(), 0)

    /**
     * This constructor leaves the flag and the repository null, which only the else branch
     * tolerates. The link argument itself is not stored.
     */
    constructor(activity: PlayerActivity, links: List<StreamLink>, index: Int, link: StreamLink) :
        this(3, activity, null, null, 0, links, index)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.viewModeManager.toggleMode()
                PlayerActivity.populateChannelList(activity, isPlaylistMode!!, repository!!, spanCount)
            }
            1, 2 -> {
                // The shared flag is written first so the list and chip rebuilds below see the new
                // tab: kind 1 sets it true and kind 2 sets it false.
                isPlaylistMode!!.value = kind == 1
                activity.updateTabStyle(kind == 1)
                PlayerActivity.populateChannelList(activity, isPlaylistMode, repository!!, spanCount)
                PlayerActivity.populateCategoryChips(activity, isPlaylistMode, repository, spanCount)
            }
            else -> {
                PlayerManager.setLinksAndPlay(activity, links, true, index)
                activity.populateStreamLinks()
            }
        }
    }
}
