/*
 * Drives an indeterminate linear progress indicator from two float animators that write an
 * animation fraction property on this object. The looping animator runs from 0 to 1 indefinitely,
 * and continueAnimation replaces it with a one-shot animator that finishes the current cycle. Both
 * are created lazily by ensureAnimators, which startAnimation and updateDuration call first.
 * resetIndicators puts every segment back to the spec's first interpolator before a start or a
 * duration change.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;

import com.jalneno.lite.app.R;

import java.util.ArrayList;

public final class LinearIndeterminateAnimator extends BaseIndicatorDrawable {

    public static final int[] DURATION_TO_MOVE_SEGMENT_ENDS = new int[]{533, 567, 850, 750};
    public static final int[] DELAY_TO_MOVE_SEGMENT_ENDS = new int[]{1267, 1000, 333, 0};

    public final Interpolator[] interpolators;

    public ObjectAnimator animator;
    public ObjectAnimator endAnimator;
    public boolean started;

    public float currentFraction;
    public int segmentIndex = 0;
    public AnimationCallback callback = null;
    /**
     * Both animators write the fraction through this property rather than through a setter found
     * by name.
     */
    public static final AnimationProperty ANIMATION_FRACTION =
            new AnimationProperty("animationFraction", 7, Float.class);

    public final IndicatorSpec indicatorSpec;

    public LinearIndeterminateAnimator(Context context, IndicatorSpec spec) {
        super(2);
        this.indicatorSpec = spec;
        // Four interpolators are loaded from animation resources in a fixed order, one for the
        // head and one for the tail of each of two lines.
        this.interpolators = new Interpolator[] {
                AnimationUtils.loadInterpolator(
                        context, R.anim.linear_indeterminate_line1_head_interpolator),
                AnimationUtils.loadInterpolator(
                        context, R.anim.linear_indeterminate_line1_tail_interpolator),
                AnimationUtils.loadInterpolator(
                        context, R.anim.linear_indeterminate_line2_head_interpolator),
                AnimationUtils.loadInterpolator(
                        context, R.anim.linear_indeterminate_line2_tail_interpolator)
        };
    }

    @Override
    public final void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void updateDuration() {
        ensureAnimators();
        // The cycle length is 1800 ms scaled by the spec, so a scale of 0.5 gives 900 ms;
        // ensureAnimators has just run, so neither animator is null here.
        long length = (long) (indicatorSpec.durationScale * 1800.0F);
        animator.setDuration(length);
        endAnimator.setDuration(length);
        resetIndicators();
    }

    @Override
    public final void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void clearCallback() {
        this.callback = null;
    }

    @Override
    public final void startAnimation() {
        ensureAnimators();
        resetIndicators();
        this.animator.start();
    }

    @Override
    public final void continueAnimation() {
        // There is nothing to do if the finishing animator was never created or is already
        // running.
        if (endAnimator == null || endAnimator.isRunning()) {
            return;
        }
        cancelAnimation();
        // On an invisible drawable the loop has already been cancelled above, so the indicator
        // simply stops without finishing the cycle.
        if (!((VisibleDrawable) drawable).isVisible()) {
            return;
        }
        // run the rest of the current cycle to its end
        endAnimator.setFloatValues(currentFraction, 1f);
        // Time left in the cycle at 1800 ms per cycle, so a fraction of 0.25 leaves 0.75 of the
        // cycle, which is 1350 ms.
        long duration = (long) ((1 - currentFraction) * 1800.0F);
        endAnimator.setDuration(duration);
        endAnimator.start();
    }

    public final void ensureAnimators() {
        if (animator == null) {
            animator =
                    ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
            long length = (long) (indicatorSpec.durationScale * 1800.0F);
            animator.setDuration(length);
            // Passing null makes ValueAnimator fall back to linear timing.
            animator.setInterpolator(null);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.addListener(
                    new AnimatorListenerAdapter2(this, 0));
        }
        if (endAnimator == null) {
            endAnimator =
                    ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1f);
            long length = (long) (indicatorSpec.durationScale * 1800.0F);
            endAnimator.setDuration(length);
            endAnimator.setInterpolator(null);
            endAnimator.addListener(new AnimatorListenerAdapter2(this, 1));
        }
    }


    public final void resetIndicators() {
        // The segment index returns to zero together with the interpolators so each run starts
        // from the same state.
        segmentIndex = 0;
        for (Object segment : (ArrayList) segments) {
            ((IndicatorSegment) segment).interpolator = this.indicatorSpec.interpolators[0];
        }
    }
}
