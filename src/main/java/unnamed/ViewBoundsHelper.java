package unnamed;

import android.view.View;

public abstract class ViewBoundsHelper {
    /**
     * Sets all four edges in one call on the given view.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
