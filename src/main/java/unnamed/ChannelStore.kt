package unnamed

/** The channel cache and playlist store that importPlaylist writes to: SourceManager(context), mode 2. */
typealias ChannelStore = SourceManager
