package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows the frames of a frame loader; it stops after maxLoops loops (-1: never).
 */
public abstract class AnimatedDrawable extends Drawable implements FrameListener, Animatable {
    public AnimatedDrawableState state;
    public int frameCount;
    public int maxLoops = -1;
}
