package unnamed;

import android.widget.Button;
import android.widget.TextView;

/** The blocked screen's views (layout to come with its issue). */
public final class BlockedBinding {
    public TextView statusView;
    public TextView messageView;
    public TextView adminNoteView;
    public Button actionButton;
    public Button btnSubmitUnblock;
}
