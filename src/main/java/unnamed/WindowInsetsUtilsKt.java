/*
 * Static wrappers that forward to View's window-insets calls: applying insets to one view,
 * dispatching them through its hierarchy, or requesting a new pass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtilsKt {
   public static WindowInsets applyWindowInsets(View view, WindowInsets insets) {
      return view.onApplyWindowInsets(insets);
   }

   public static WindowInsets dispatchWindowInsets(View view, WindowInsets insets) {
      int flags = InsetsFlags.DEFAULT;
      return view.dispatchApplyWindowInsets(insets);
   }

   public static void requestInsets(View view) {
      view.requestApplyInsets();
   }
}
