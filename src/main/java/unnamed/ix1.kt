package unnamed

/** The preview player's multi-view callback: a() when another window runs multi-view, i() when links were copied. */
interface ix1 {
    fun a()

    fun i(links: List<String>)
}
