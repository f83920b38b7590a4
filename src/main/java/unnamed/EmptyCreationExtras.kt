/*
 * One shared extras object that holds nothing, and INSTANCE is the only one.
 */
package unnamed

/** androidx.lifecycle's CreationExtras.Empty. */
class EmptyCreationExtras private constructor() : CreationExtras() {
    companion object {
        @JvmField val INSTANCE = EmptyCreationExtras()
    }
}
