package unnamed

/** What MainCallbacks.n() and e() receive; d holds the item a context menu was opened on. */
abstract class tr2 {
    @JvmField var d: Any? = null
}
