package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** The my-reports screen's views (layout to come with its issue). */
public final class ActivityMyReportsBinding {
    public ProgressBar progressBar;
    public LinearLayout emptyState;
}
