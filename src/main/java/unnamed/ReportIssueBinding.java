package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jalneno.lite.app.R;

/** The issue-report form's views (layout activity_report_issue). */
public final class ReportIssueBinding {
    public View root;
    /** "n/500": the description's length. */
    public TextView charCounter;
    public View progressBar;
    public View submitButton;
    public TextView reportCounts;
    public EditText descriptionInput;
    public EditText screenshotInput;
    /** The category cards; defaultIssueCard is "General", the category a new report starts with. */
    public MaterialCardView defaultIssueCard;
    public MaterialCardView playbackIssueCard;
    public MaterialCardView uiIssueCard;
    public MaterialCardView contentIssueCard;
    public MaterialCardView accountIssueCard;
    public MaterialCardView otherIssueCard;

    public static ReportIssueBinding inflate(LayoutInflater inflater) {
        ReportIssueBinding b = new ReportIssueBinding();
        View root = inflater.inflate(R.layout.activity_report_issue, null, false);
        b.root = root;
        b.charCounter = root.findViewById(R.id.tvCharCounter);
        b.progressBar = root.findViewById(R.id.progressBar);
        b.submitButton = root.findViewById(R.id.btnSubmit);
        b.reportCounts = root.findViewById(R.id.tvReportCounts);
        b.descriptionInput = root.findViewById(R.id.etDescription);
        b.screenshotInput = root.findViewById(R.id.etScreenshotUrl);
        b.defaultIssueCard = root.findViewById(R.id.defaultIssueCard);
        b.playbackIssueCard = root.findViewById(R.id.playbackIssueCard);
        b.uiIssueCard = root.findViewById(R.id.uiIssueCard);
        b.contentIssueCard = root.findViewById(R.id.contentIssueCard);
        b.accountIssueCard = root.findViewById(R.id.accountIssueCard);
        b.otherIssueCard = root.findViewById(R.id.otherIssueCard);
        return b;
    }
}
