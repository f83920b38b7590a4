package unnamed

/** My Streams' click target (ClickHandler kind 10); the streams issue completes it. */
class StreamHolder(@JvmField val action: StreamClickAction)
