package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The theatre screen's views (layout to come with its issue); descriptionView and expandArrow are absent (null) in some layouts. */
public final class TheatreBinding {
    public EditText commentInput;
    public RecyclerView commentList;
    public TextView descriptionView;
    public View expandArrow;
}
