package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The theatre screen's views (layout to come with its issue); the nullable ones are absent in some layouts. */
public final class TheatreBinding {
    public EditText commentInput;
    public RecyclerView commentList;
    @Nullable public TextView descriptionView;
    @Nullable public View expandArrow;
}
