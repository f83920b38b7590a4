package unnamed

/** datatransport's monotonic clock. */
interface UptimeClock
