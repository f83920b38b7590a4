/*
 * Forwards transition helpers straight to View methods for layout bounds, matrix conversion
 * between local and global coordinates, and transition alpha; setLayerType alone goes through
 * ViewLayerHelper.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewUtilsImpl extends TransitionViewUtilsBase {

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /**
     * Passes layerType first and view second, the order ViewLayerHelper.setLayerType takes.
     */
    @Override
    public void setLayerType(View view, int layerType) {
        ViewLayerHelper.setLayerType(layerType, view);
    }
}
