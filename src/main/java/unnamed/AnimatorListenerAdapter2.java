package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 0: each repeat of the cycle moves to the next segment interpolator. Kind 1: when the
 * finishing run ends, the animation stops and its callback is told.
 */
public final class AnimatorListenerAdapter2 extends AnimatorListenerAdapter {
    public final LinearIndeterminateAnimator animator;
    public final int kind;

    public AnimatorListenerAdapter2(LinearIndeterminateAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (this.kind == 0) {
            LinearIndeterminateAnimator owner = this.animator;
            owner.segmentIndex = (owner.segmentIndex + 1) % owner.indicatorSpec.interpolators.length;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 1) {
            LinearIndeterminateAnimator owner = this.animator;
            owner.cancelAnimation();
            if (owner.callback != null) {
                owner.callback.onAnimationEnd(owner.drawable);
            }
        }
    }
}
