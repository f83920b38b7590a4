package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The name the state classes use for {@link ViewModel}.
 */
public abstract class StateHolder extends ViewModel {
}
