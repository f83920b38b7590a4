package unnamed

/** Glide's ModelLoaderFactory: n() is build(). */
interface on {
    fun n(factory: tr2): tk1
}
