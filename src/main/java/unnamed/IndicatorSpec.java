package unnamed;

import android.view.animation.Interpolator;

/**
 * How an indeterminate indicator animates: the scale of its cycle length and its segments'
 * interpolators.
 */
public final class IndicatorSpec {
    /**
     * 1.0 leaves the cycle length as is; 2.0 would double it.
     */
    public float durationScale = 1.0f;
    public Interpolator[] interpolators;
}
