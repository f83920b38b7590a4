package unnamed

/** What a ContentListAdapter row click hands its item to: a ChannelClickAction (kind 0) or a ShowClickAction (kind 1). */
interface ItemClickCallback
