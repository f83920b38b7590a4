package unnamed

/**
 * datatransport's clock factories (TimeModule's), by kind; datatransport is not on the classpath,
 * so no clock can be built here.
 */
class IndexedProvider(@JvmField val kind: Int) : InstanceProvider {
    /**
     * Every kind throws here; get() never returns a value.
     */
    override fun get(): Any = throw UnsupportedOperationException("datatransport is not in this build")
}
