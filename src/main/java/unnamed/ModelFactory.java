package unnamed;

import androidx.lifecycle.ViewModel;

/** Creates view models (androidx.lifecycle's ViewModelProvider.Factory). */
public interface ModelFactory {
    ViewModel create(Class modelClass);

    ViewModel create(Class modelClass, CreationParams extras);
}
