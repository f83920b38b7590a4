package unnamed

/** androidx.lifecycle's ViewModelStore as SourceManager's ViewModelProvider copy reads it: models by key. */
class ViewModelStore {
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order models were added.
     */
    @JvmField val map: MutableMap<String, ViewModel> = LinkedHashMap()
}
