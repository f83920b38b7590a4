package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * The Material exposed dropdown's end icon: the text view whose popup it follows, and whether the
 * popup was showing when last checked.
 */
public abstract class FocusController {
    public AutoCompleteTextView popup;
    /**
     * All flags start false: no popup showing, no focus and no pending dismissal.
     */
    public boolean popupVisible;
    /** The text field has focus. */
    public boolean focused;
    /** The popup was just dismissed by a touch on the icon, so the next touch does not reopen it. */
    public boolean keepHighlight;

    /** Shows the end icon checked while the popup is showing. */
    public abstract void updateState(boolean popupShowing);

    /** Redraws the icon for the field's focus. */
    public abstract void refreshFocus();

    /** Shows the end icon checked or not. */
    public abstract void setHighlighted(boolean highlighted);
}
