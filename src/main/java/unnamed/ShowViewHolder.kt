package unnamed

import androidx.recyclerview.widget.RecyclerView

/** One theatre schedule row (ContentListAdapter kind 1) and the adapter it belongs to. */
class ShowViewHolder(@JvmField val adapter: ContentListAdapter, @JvmField val binding: ScheduleShowBinding) :
    RecyclerView.ViewHolder(binding.root)
