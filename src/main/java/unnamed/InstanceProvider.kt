package unnamed

/** dagger's Provider: get() yields the dependency. */
interface InstanceProvider {
    /**
     * The return type is nullable, so a provider may yield null.
     */
    fun get(): Any?
}
