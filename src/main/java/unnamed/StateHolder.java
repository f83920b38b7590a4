package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The name the state classes use for {@link ViewModel} (a ScopedModel, as the factory names it).
 */
public abstract class StateHolder extends ScopedModel {
}
