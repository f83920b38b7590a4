package unnamed;

import android.view.View;

/** One row of My Reports; the reports issue completes it with its texts. */
public final class ItemReportBinding {
    public View cardView;
}
