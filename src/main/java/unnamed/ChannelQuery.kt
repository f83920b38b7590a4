package unnamed

/** A reference to a channel by id, played from the home screen if the channel is still listed. */
class ChannelQuery(@JvmField val channelId: String)
