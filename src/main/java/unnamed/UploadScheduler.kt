package unnamed

/** datatransport's TransportRuntime. */
class UploadScheduler(
    @JvmField val eventClock: IndexedProvider,
    @JvmField val uptimeClock: KeyedProvider,
    @JvmField val scheduler: EventStore,
    @JvmField val uploader: Backend,
    @JvmField val initializer: WorkInitializer,
)
