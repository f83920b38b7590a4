package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows are reachable by position from the item listeners. */
abstract class ChannelAdapterBase(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Widens the protected getItem to public, so listeners outside the adapter can read a row by
     * its position.
     */
    public override fun getItem(position: Int): Any = super.getItem(position)
}
