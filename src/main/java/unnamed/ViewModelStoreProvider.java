package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Single-method interface exposing a ViewModelStore to callers.
 */
public interface ViewModelStoreProvider {
   ViewModelStore getViewModelStore();
}
