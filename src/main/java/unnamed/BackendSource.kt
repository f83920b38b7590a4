package unnamed

/** datatransport's backend registry, as the task scheduler receives it. */
interface BackendSource
