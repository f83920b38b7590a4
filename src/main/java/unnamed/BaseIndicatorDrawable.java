package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;

import java.util.ArrayList;

/**
 * Animates an indeterminate progress drawable through a fixed number of indicator segments.
 */
public abstract class BaseIndicatorDrawable {
    public Drawable drawable;
    public final ArrayList segments = new ArrayList();

    public BaseIndicatorDrawable(int segmentCount) {
        for (int i = 0; i < segmentCount; i++) {
            this.segments.add(new IndicatorSegment());
        }
    }

    public abstract void cancelAnimation();

    public abstract void updateDuration();

    public abstract void setCallback(AnimationCallback callback);

    public abstract void clearCallback();

    public abstract void startAnimation();

    public abstract void continueAnimation();
}
