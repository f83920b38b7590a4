package unnamed

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/** androidx.lifecycle's LegacySavedStateHandleController under the name the code uses. */
object SavedStateHandles {
    /** The models here carry no saved-state handle, so a reused model has nothing to attach. */
    @JvmStatic
    fun attachHandleIfNeeded(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {}
}
