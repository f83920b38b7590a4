package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A Material progress indicator as its determinate animation's end reads it (BaseProgressIndicator):
 * the delayed hide, the pending show it cancels, when it was last shown and its minimum show time.
 */
public abstract class ProgressBarDrawable extends ProgressBar {
    public VisibilityRunnable delayedRunnable;
    public Runnable hideRunnable;
    public long startTime = -1L;
    public long minDelay;

    public ProgressBarDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
