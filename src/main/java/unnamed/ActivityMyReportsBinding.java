package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.lite.app.R;

/** The my-reports screen's views (layout activity_my_reports). */
public final class ActivityMyReportsBinding {
    public View root;
    public View backButton;
    /** The refresh control; refreshIcon is its icon, which spins on a refresh. */
    public View refreshButton;
    public ImageView refreshIcon;
    public ProgressBar progressBar;
    public LinearLayout emptyState;
    public RecyclerView reportsList;

    public static ActivityMyReportsBinding inflate(LayoutInflater inflater) {
        ActivityMyReportsBinding b = new ActivityMyReportsBinding();
        View root = inflater.inflate(R.layout.activity_my_reports, null, false);
        b.root = root;
        b.backButton = root.findViewById(R.id.btnBack);
        b.refreshButton = root.findViewById(R.id.btnRefresh);
        b.refreshIcon = root.findViewById(R.id.ivRefresh);
        b.progressBar = root.findViewById(R.id.progressBar);
        b.emptyState = root.findViewById(R.id.emptyState);
        b.reportsList = root.findViewById(R.id.rvReports);
        return b;
    }
}
