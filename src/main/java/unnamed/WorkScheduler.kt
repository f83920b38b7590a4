package unnamed

/** datatransport's WorkScheduler. */
interface WorkScheduler
