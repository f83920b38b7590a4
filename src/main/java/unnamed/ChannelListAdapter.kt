/*
 * Displays channels through a list adapter whose DiffUtil callback matches rows by channel id and
 * redraws a row when the channels differ by equals. Each bind fills the row through bindChannel
 * and marks the row whose id equals selectedId. It also attaches a click handler and a long click
 * that runs actionCallback, plus a focus listener on TV.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalneno.lite.app.R
import com.jalneno.lite.app.model.LiveChannel

/**
 * The channel browser's grid: the playing channel is shown selected, favourites carry a star.
 * A click plays the channel, a long click runs the secondary action.
 */
class ChannelListAdapter(
    @JvmField val repository: FavoritesRepository,
    @JvmField val selectedId: String?,
    private val isTv: Boolean,
    @JvmField val clickCallback: (LiveChannel) -> Unit,
    @JvmField val actionCallback: (LiveChannel) -> Unit
) : ChannelAdapterBase(CHANNEL_DIFF) {

    override fun getItem(position: Int): LiveChannel = super.getItem(position) as LiveChannel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChannelViewHolder(this, ChannelPickerBinding.inflate(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channelHolder = holder as ChannelViewHolder
        val channel = getItem(position)
        // Selection is decided at bind time by comparing ids with selectedId. Since selectedId is
        // fixed, showing a different playing channel needs a new adapter.
        bindChannel(channelHolder.binding, channel, repository, channel.id == selectedId)
        channelHolder.itemView.setOnClickListener(ClickHandler(2, channelHolder, this))
        // Returning true consumes the long press, so a plain click does not also fire.
        channelHolder.itemView.setOnLongClickListener { actionCallback(channel); true }
        if (isTv) channelHolder.itemView.onFocusChangeListener = FocusListener(4)
    }

    companion object {
        @JvmField
        val CHANNEL_DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Rows with the same id count as the same item, so DiffUtil updates or moves a row
            // instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as LiveChannel).id == (newItem as LiveChannel).id
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }

        @JvmStatic
        fun bindChannel(binding: ChannelPickerBinding, channel: LiveChannel, repository: FavoritesRepository, selected: Boolean) {
            // Favourite state is read only at bind time, so after a toggle the row must be rebound
            // to gain or lose its star.
            binding.name.text = if (repository.isFavorite(channel)) "★ ${channel.name}" else channel.name
            // An empty category shows a fallback label instead of a blank line.
            binding.category.text = channel.category.ifEmpty { "Live Channel" }
            binding.root.isSelected = selected
            binding.root.setBackgroundResource(R.drawable.bg_channel_item_selector)
            Glide.with(binding.logo).load(channel.logoUrl).placeholder(R.drawable.ic_tv).error(R.drawable.ic_tv).into(binding.logo)
        }
    }
}
