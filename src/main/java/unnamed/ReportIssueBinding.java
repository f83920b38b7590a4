package unnamed;

import android.view.View;
import android.widget.TextView;

/** The issue-report form's views (layout to come with its issue). */
public final class ReportIssueBinding {
    /** "n/500": the description's length. */
    public TextView charCounter;
    public View progressBar;
    public View submitButton;
}
