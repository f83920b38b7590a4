/*
 * Inflates the issue-report layout and binds its views by id: the description and screenshot
 * inputs with the description's counter, the submit button and progress view, the report counts
 * text, and six category cards, so the form's code works through these fields.
 */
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
    /**
     * Typed as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    public View progressBar;
    public View submitButton;
    public TextView reportCounts;
    public EditText descriptionInput;
    public EditText screenshotInput;
    /** The category cards; defaultIssueCard is "General", the category a new report starts with. */
    public MaterialCardView defaultIssueCard;
    /**
     * The five category cards beside defaultIssueCard; each is a MaterialCardView bound from the
     * id of the same name.
     */
    public MaterialCardView playbackIssueCard;
    public MaterialCardView uiIssueCard;
    public MaterialCardView contentIssueCard;
    public MaterialCardView accountIssueCard;
    public MaterialCardView otherIssueCard;

    /**
     * Inflates without a parent and without attaching, so the caller attaches root, for example as
     * the content view; any id that the layout lacks leaves its field null.
     */
    public static ReportIssueBinding inflate(LayoutInflater inflater) {
        ReportIssueBinding binding = new ReportIssueBinding();
        View root = inflater.inflate(R.layout.activity_report_issue, null, false);
        binding.root = root;
        binding.charCounter = root.findViewById(R.id.tvCharCounter);
        binding.progressBar = root.findViewById(R.id.progressBar);
        binding.submitButton = root.findViewById(R.id.btnSubmit);
        binding.reportCounts = root.findViewById(R.id.tvReportCounts);
        binding.descriptionInput = root.findViewById(R.id.etDescription);
        binding.screenshotInput = root.findViewById(R.id.etScreenshotUrl);
        binding.defaultIssueCard = root.findViewById(R.id.defaultIssueCard);
        binding.playbackIssueCard = root.findViewById(R.id.playbackIssueCard);
        binding.uiIssueCard = root.findViewById(R.id.uiIssueCard);
        binding.contentIssueCard = root.findViewById(R.id.contentIssueCard);
        binding.accountIssueCard = root.findViewById(R.id.accountIssueCard);
        binding.otherIssueCard = root.findViewById(R.id.otherIssueCard);
        return binding;
    }
}
