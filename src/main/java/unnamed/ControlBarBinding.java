package unnamed;

import android.view.View;

/** A focusable card (FocusChangeListener kind 2); the screen that shows it completes it. */
public final class ControlBarBinding {
    /**
     * Starts null; the screen that shows the card must assign it.
     */
    public View cardView;
}
