package unnamed

/** Room's Migration: a is its start version, b its end version. */
abstract class lk1(@JvmField val a: Int, @JvmField val b: Int)
