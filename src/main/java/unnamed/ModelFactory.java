/*
 * Offers two create forms: one takes the class alone, and one also takes creation extras for the
 * new model.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Creates view models (androidx.lifecycle's ViewModelProvider.Factory). */
public interface ModelFactory {
    ViewModel create(Class modelClass);

    ViewModel create(Class modelClass, CreationExtras extras);
}
