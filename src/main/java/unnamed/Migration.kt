package unnamed

/** Room's Migration: from its start version to its end version. */
abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int)
