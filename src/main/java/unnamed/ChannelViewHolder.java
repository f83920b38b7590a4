package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one channel row and the adapter it belongs to. */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final Object adapter;
    public final ChannelPickerBinding binding;

    public ChannelViewHolder(Object adapter, ChannelPickerBinding binding) {
        // The row's root card becomes itemView, the view RecyclerView reuses.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
