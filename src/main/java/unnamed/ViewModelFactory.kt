/*
 * Creates view models by class; the extras variant ignores its extras and calls create.
 */
package unnamed

/** androidx.lifecycle's ViewModelProvider.Factory. */
interface ViewModelFactory {
    fun create(modelClass: Class<*>): ViewModel

    fun createWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel = create(modelClass)
}
