/*
 * Wraps one report row's binding and hands its root view to RecyclerView as the holder's item
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One My Reports row. */
public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public final ItemReportBinding binding;

    public ReportViewHolder(ItemReportBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
