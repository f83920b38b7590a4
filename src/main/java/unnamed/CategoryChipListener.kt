/*
 * Handles a tap on a category chip by storing the category on the activity, then rebuilding the
 * channel list and the chip row.
 */
package unnamed

import android.view.View
import com.jalneno.lite.app.PlayerActivity

/** A category chip in the player's browser: the list shows that category. */
class CategoryChipListener(
    private val activity: PlayerActivity,
    private val category: String,
    private val isPlaylistMode: BooleanFlag,
    private val repository: FavoritesRepository,
    private val spanCount: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The category is set before both rebuilds so that they use the new value.
        activity.selectedCategory = category
        PlayerActivity.populateChannelList(activity, isPlaylistMode, repository, spanCount)
        PlayerActivity.populateCategoryChips(activity, isPlaylistMode, repository, spanCount)
    }
}
