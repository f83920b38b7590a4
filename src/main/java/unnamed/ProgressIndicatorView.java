package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar that may keep itself shown for a minimum time once shown.
 */
public abstract class ProgressIndicatorView extends ProgressBar {
    /**
     * The minimum time to stay shown, measured from showStartTime.
     */
    public int minHideDelay;
    // -1 while no show time is recorded
    public long showStartTime = -1L;

    public ProgressIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
