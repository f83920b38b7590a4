package unnamed

/** androidx.lifecycle's CreationExtras keys: viewModelKey is ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY. */
object ExtrasKeys {
    /**
     * A bare object compared by identity, so no other key can equal it.
     */
    @JvmField val viewModelKey = Any()
}
