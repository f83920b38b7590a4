package unnamed

/**
 * A list's click target (ClickHandler kinds 6 and 12): action is a ChannelClickAction or a
 * ShowClickAction. The theatre issue joins it to the adapter whose rows it serves.
 */
class ActionHolder(@JvmField val action: Any)
