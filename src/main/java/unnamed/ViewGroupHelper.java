/*
 * Static wrappers that forward layout suppression and child drawing order queries directly to the
 * given ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }

    public static int getChildDrawingOrder(ViewGroup group, int index) {
        return group.getChildDrawingOrder(index);
    }
}
