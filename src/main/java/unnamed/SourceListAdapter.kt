package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of My playlists (Playlist) and My streams (NetworkStream) in the channel row layout;
 * [bindRow] fills and wires each row.
 */
class SourceListAdapter(private val bindRow: (ChannelViewHolder, Any) -> Unit) : ChannelAdapterBase(SOURCE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChannelViewHolder(this, ChannelPickerBinding.inflate(parent))

    /**
     * bindRow gets the raw item, a Playlist or a NetworkStream, and must tell which one it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindRow(holder as ChannelViewHolder, getItem(position))

    companion object {
        private val SOURCE_DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Identity and contents both use equals. An edited item therefore shows as a removed
            // row plus a new row, not an in-place update.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
