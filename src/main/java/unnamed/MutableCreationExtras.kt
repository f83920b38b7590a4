package unnamed

/** androidx.lifecycle's MutableCreationExtras: a copy of other extras that can be added to. */
class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        // The entries are copied once; later puts here leave initialExtras unchanged.
        map.putAll(initialExtras.map)
    }
}
