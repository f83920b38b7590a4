package unnamed;

import androidx.lifecycle.ViewModel;

/** The name the model factory uses for {@link ViewModel}. */
public abstract class ScopedModel extends ViewModel {
}
