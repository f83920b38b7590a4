package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.jalneno.lite.app.UserReport;

/** Tells ReportAdapter's rows apart: the same report id is the same row (kind 6, the reports list). */
public final class ReportDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ReportDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both items must be UserReports with a non-null id, or the cast or the equals call
        // throws.
        return ((UserReport) oldItem).getId().equals(((UserReport) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents are compared with UserReport's own equals.
        return oldItem.equals(newItem);
    }
}
