package unnamed

/** androidx.lifecycle's CreationExtras: what a factory is given to create a model with. */
abstract class CreationExtras {
    /**
     * Insertion-ordered, so entries come back in the order they were put; values may be null.
     */
    @JvmField val map: MutableMap<Any, Any?> = LinkedHashMap()
}
