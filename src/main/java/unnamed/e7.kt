package unnamed

/** A chat message's context-menu target: b is the message's view, c the message. */
class e7(@JvmField val b: Any?, @JvmField val c: Any?)
