package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * A ListUpdateCallback under the method names the code uses; MultiHandler over a
 * ChannelAdapterBase passes each change to the adapter as androidx's AdapterListUpdateCallback
 * does.
 */
public interface ListUpdateListener extends ListUpdateCallback {
    void onItemRangeInserted(int position, int count);

    void onItemRangeRemoved(int position, int count);

    void onItemMoved(int fromPosition, int toPosition);

    void onItemRangeChanged(int position, int count, Object payload);

    @Override
    default void onInserted(int position, int count) {
        onItemRangeInserted(position, count);
    }

    @Override
    default void onRemoved(int position, int count) {
        onItemRangeRemoved(position, count);
    }

    @Override
    default void onMoved(int fromPosition, int toPosition) {
        onItemMoved(fromPosition, toPosition);
    }

    @Override
    default void onChanged(int position, int count, Object payload) {
        onItemRangeChanged(position, count, payload);
    }
}
