package unnamed

/** A channel list's click target (ClickHandler kind 1); the screen that shows it completes it. */
class ChannelListHolder(@JvmField val clickCallback: ChannelAction2)
