/*
 * Base list adapter for theatre shows: ListAdapter diffs each submitted list off the main thread
 * with SHOW_DIFF and dispatches the changes, while subclasses build and bind rows.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.model.TheatreShow

/** A list of theatre shows whose row click hands the show to clickCallback. */
abstract class ShowListAdapter(@JvmField val clickCallback: ShowClickAction) :
    ListAdapter<TheatreShow, RecyclerView.ViewHolder>(SHOW_DIFF) {

    public override fun getItem(position: Int): TheatreShow = super.getItem(position)

    companion object {
        private val SHOW_DIFF = object : DiffUtil.ItemCallback<TheatreShow>() {
            // Rows with the same id count as one item; full equality of the TheatreShow decides
            // whether it rebinds.
            override fun areItemsTheSame(oldItem: TheatreShow, newItem: TheatreShow) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TheatreShow, newItem: TheatreShow) = oldItem == newItem
        }
    }
}
