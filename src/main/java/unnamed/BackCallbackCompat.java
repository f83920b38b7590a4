/*
 * Static wrappers over the platform back-invocation API: find a view's OnBackInvokedDispatcher,
 * wrap a Runnable as an OnBackInvokedCallback, and register or unregister it. Register and
 * unregister take Object and cast, so other argument types throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

/** Static helpers around {@link OnBackInvokedDispatcher}. */
public abstract class BackCallbackCompat {
  public static OnBackInvokedDispatcher getDispatcher(View view) {
    return view.findOnBackInvokedDispatcher();
  }

  public static OnBackInvokedCallback createCallback(Runnable onGoBack) {
    // A null Runnable fails here rather than later when back is invoked.
    Objects.requireNonNull(onGoBack);
    return new BackCallbackAdapter(onGoBack, 3);
  }

  /**
   * Registers at PRIORITY_OVERLAY; unregisterCallback with the same dispatcher and callback
   * removes it.
   */
  public static void registerCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher)
        .registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
  }

  public static void unregisterCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
  }
}
