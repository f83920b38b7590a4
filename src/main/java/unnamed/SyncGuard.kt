package unnamed

/** datatransport's SynchronizationGuard. */
interface SyncGuard
