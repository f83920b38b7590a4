package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * The Material exposed dropdown's end icon: the text view whose popup it follows, and whether the
 * popup was showing when last checked.
 */
public abstract class FocusController {
    public AutoCompleteTextView popup;
    public boolean popupVisible;

    /** Shows the end icon checked while the popup is showing. */
    public abstract void updateState(boolean popupShowing);
}
