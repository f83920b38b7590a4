package unnamed;

import android.view.View;

/** An accessibility action performed on a view (AndroidX's AccessibilityViewCommand). */
public interface ViewAction {
    /**
     * Returns whether the action was handled on the given view.
     */
    boolean perform(View view);
}
