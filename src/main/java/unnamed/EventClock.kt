package unnamed

/** datatransport's wall clock. */
interface EventClock
