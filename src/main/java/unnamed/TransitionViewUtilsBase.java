/*
 * Declares six abstract view operations for subclasses to implement: setting bounds, mapping a
 * matrix between local and global coordinates, transition alpha, and layer type.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view operations that transitions need, per platform level.
 */
public abstract class TransitionViewUtilsBase {
    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(View view, Matrix matrix);

    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void setLayerType(View view, int layerType);
}
