/*
 * A RecyclerView adapter over LiveChannel items. Each bind fills a row through
 * ChannelListAdapter.bindChannel, marks it selected when its id equals selectedId, and wires tap,
 * long press and focus listeners.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.model.LiveChannel

/** The channel browser's list: one row per channel, the playing one selected. */
class LinearChannelAdapter(
    @JvmField val repository: FavoritesRepository,
    @JvmField val selectedId: String?,
    private val onSelect: (LiveChannel) -> Unit,
    private val onAction: (LiveChannel) -> Unit
) : ChannelAdapterBase(ChannelListAdapter.CHANNEL_DIFF) {

    /**
     * The base list holds items untyped, so any item that is not a LiveChannel fails here with
     * ClassCastException.
     */
    override fun getItem(position: Int): LiveChannel = super.getItem(position) as LiveChannel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChannelViewHolder(this, ChannelPickerBinding.inflate(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channelHolder = holder as ChannelViewHolder
        val channel = getItem(position)
        ChannelListAdapter.bindChannel(channelHolder.binding, channel, repository, channel.id == selectedId)
        // Listeners are set again on each bind because a recycled row would otherwise keep the
        // closures of the channel it showed before.
        channelHolder.itemView.setOnClickListener { onSelect(channel) }
        // Returning true consumes the long press, so onAction runs without a click following.
        channelHolder.itemView.setOnLongClickListener { onAction(channel); true }
        channelHolder.itemView.onFocusChangeListener = FocusChangeListener(1, channelHolder, this)
    }
}
