package unnamed;

/**
 * Single-method interface exposing a ViewModelStore to callers.
 */
public interface ViewModelStoreProvider {
   ViewModelStore getViewModelStore();
}
