package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.jalneno.lite.app.FavoritesActivity

/**
 * The screens' no-argument callbacks, by kind: 0 = the add-playlist form closes; 3 = a favourites
 * search is done (the "none found" note shows when nothing matched).
 */
class ExitAction(private val activity: AppCompatActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            // Casts without checking, so kind 3 must come with a FavoritesActivity. Other kinds do
            // nothing.
            3 -> (activity as FavoritesActivity).let { it.binding.emptyText.isVisible = it.adapter.itemCount == 0 }
        }
    }
}
