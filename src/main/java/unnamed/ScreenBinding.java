package unnamed;

import android.widget.ProgressBar;

/** The views of one multi-screen slot (its issue completes it). */
public final class ScreenBinding {
    /** Shown while the slot's channel loads. */
    public ProgressBar progressBar;
}
