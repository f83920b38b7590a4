package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {

    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final FragmentOperation operation;
    public final SpecialEffectInfo onComplete;

    public FragmentTransitionEndListener(ViewGroup container, View view, boolean isPop, FragmentOperation operation, SpecialEffectInfo onComplete) {
        super();
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Ends the view transition on the container, letting it release the view kept for
        // animation.
        this.container.endViewTransition(this.view);
        // The view is removed only for pops, and only after the animation has finished.
        if (this.isPop) {
            MessageBuilder.removeView(this.operation.a, this.view);
        }

        // Completion is signalled after the view is detached, so it runs with the container
        // already updated.
        this.onComplete.completeSpecialEffect();
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.operation);
        }

    }
}
