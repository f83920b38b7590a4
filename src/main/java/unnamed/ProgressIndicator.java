package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A Material progress indicator as its determinate animation's end reads it (BaseProgressIndicator):
 * the delayed hide, the pending show it cancels, when it was last shown and its minimum show time.
 */
public abstract class ProgressIndicator extends ProgressBar {
    public VisibilityRunnable delayedHide;
    public Runnable delayedShow;
    /**
     * -1 stands for no recorded show time, so no elapsed time can be measured from it yet.
     */
    public long startTime = -1L;
    public long minDelay;

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
