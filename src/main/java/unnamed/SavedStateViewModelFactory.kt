package unnamed

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/** androidx.lifecycle's SavedStateViewModelFactory: a factory that knows its owner's lifecycle and saved state. */
abstract class SavedStateViewModelFactory : ViewModelFactory {
    /**
     * Both stay null until the owner sets them.
     */
    @JvmField var lifecycle: Lifecycle? = null
    @JvmField var savedStateRegistry: SavedStateRegistry? = null
}
