package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The theatre screen's views (layout to come with its issue); the code also reaches them as
 * ActivityTheatreBinding. descriptionView, expandArrow, scheduleLabel, timeText, upcomingText and
 * scheduleTimeView are absent (null) in some layouts.
 */
public class TheatreBinding {
    public EditText commentInput;
    public RecyclerView commentList;
    public TextView descriptionView;
    public View expandArrow;
    public View loadingView;
    public TextView titleText;
    public TextView typeText;
    public TextView emptyText;
    public TextView descriptionText;
    public TextView scheduleLabel;
    public TextView timeText;
    public TextView upcomingText;
    public TextView scheduleTimeView;
}
