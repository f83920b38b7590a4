package unnamed

/** datatransport's TransportRuntime. */
class TransportRuntime(
    @JvmField val eventClock: IndexedProvider,
    @JvmField val uptimeClock: KeyedProvider,
    @JvmField val scheduler: EventStore,
    @JvmField val uploader: Uploader,
    @JvmField val initializer: WorkInitializer,
)
