package unnamed

/** datatransport's provider of its Scheduler (SourceManager.get()). */
interface StoreProvider : InstanceProvider
