package unnamed

/** datatransport's Scheduler. */
interface EventStore
