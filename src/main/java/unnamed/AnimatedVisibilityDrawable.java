package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable whose show and hide may be animated.
 */
public abstract class AnimatedVisibilityDrawable extends Drawable {
    public abstract boolean setVisible(boolean visible, boolean restart, boolean animate);
}
