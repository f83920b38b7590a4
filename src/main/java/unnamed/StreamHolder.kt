package unnamed

/** My Streams' click target (ClickHandler kind 10): the action that plays the clicked stream. */
class StreamHolder(@JvmField val action: StreamClickAction)
