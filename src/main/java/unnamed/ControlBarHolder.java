package unnamed;

import com.google.android.material.card.MaterialCardView;

/** The multi-screen's control bar (an included layout; it comes with the multi-screen issue). */
public final class ControlBarHolder {
    public MaterialCardView card;
}
