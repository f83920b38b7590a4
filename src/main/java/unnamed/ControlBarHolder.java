package unnamed;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** The multi-screen's control bar: the card that opens the channel picker for the chosen slot, and its text. */
public final class ControlBarHolder {
    /**
     * The card takes the clicks; label shows the chosen slot's text.
     */
    public MaterialCardView card;
    public TextView label;
}
