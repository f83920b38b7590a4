package unnamed;

import android.util.Property;

/**
 * An animatable float property; kind 7 is an indeterminate animator's cycle fraction.
 */
public final class AnimationProperty extends Property<Object, Float> {
    public final int kind;

    public AnimationProperty(String name, int kind, Class<Float> type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(Object object) {
        return ((LinearIndeterminateAnimator) object).currentFraction;
    }

    @Override
    public void set(Object object, Float value) {
        LinearIndeterminateAnimator animator = (LinearIndeterminateAnimator) object;
        animator.currentFraction = value;
        if (animator.drawable != null) {
            animator.drawable.invalidateSelf();
        }
    }
}
