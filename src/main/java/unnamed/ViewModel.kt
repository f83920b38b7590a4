package unnamed

/** The ViewModel that ViewModelProvider's copy in SourceManager stores (its own, not androidx's). */
abstract class ViewModel {
    protected open fun onCleared() {}

    /**
     * clear only forwards to onCleared, so subclasses release their resources there.
     */
    fun clear() {
        onCleared()
    }
}
