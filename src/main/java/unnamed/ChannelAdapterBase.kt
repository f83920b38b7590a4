package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows are reachable by position from the item listeners. */
abstract class ChannelAdapterBase(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    public override fun getItem(position: Int): Any = super.getItem(position)

    /** Shows [items] in place of the current list (ListAdapter.submitList, under the name the code uses). */
    fun updateItems(items: List<Any>) = submitList(items)

    /** The same, under the other name the code uses. */
    fun setItems(items: List<Any>) = submitList(items)
}
