/*
 * Static helper that passes its arguments straight to PopupWindow.getMaxAvailableHeight and
 * returns that height unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
  public static int maxAvailableHeight(PopupWindow popupWindow, View view, int yOffset, boolean ignoreBottomDecorations) {
    return popupWindow.getMaxAvailableHeight(view, yOffset, ignoreBottomDecorations);
  }
}
