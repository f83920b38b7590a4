package unnamed

/** A chat message's context-menu target: the message's view and the message. */
class ChatMenuEntry(@JvmField val view: Any?, @JvmField val message: Any?)
