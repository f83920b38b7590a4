package unnamed;

import android.view.animation.Interpolator;

/**
 * One segment of an indeterminate indicator.
 */
public final class IndicatorSegment {
    /**
     * Has no default; it stays null until assigned.
     */
    public Interpolator interpolator;
}
