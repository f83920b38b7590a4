package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** The issue-report form's views (layout to come with its issue). */
public final class ReportIssueBinding {
    /** "n/500": the description's length. */
    public TextView charCounter;
    public View progressBar;
    public View submitButton;
    /** The category cards; defaultIssueCard is "General", the category a new report starts with. */
    public MaterialCardView defaultIssueCard;
    public MaterialCardView playbackIssueCard;
    public MaterialCardView uiIssueCard;
    public MaterialCardView contentIssueCard;
    public MaterialCardView accountIssueCard;
    public MaterialCardView otherIssueCard;
}
