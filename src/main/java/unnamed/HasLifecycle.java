/*
 * Exposes an object's AndroidX Lifecycle so callers can observe its state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface HasLifecycle {

    Lifecycle getLifecycle();
}
