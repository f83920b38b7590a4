package unnamed

/** datatransport's EventStore, as the task scheduler receives it. */
interface EventStoreSource
