package unnamed

/** datatransport's WorkScheduler. */
interface WorkPlanner
