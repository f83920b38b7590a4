package unnamed

/** Log2.logError under the top-level name the Kotlin code calls. */
fun logError(prefix: String, message: String?, tag: String) = Log2.logError(prefix, message, tag)
