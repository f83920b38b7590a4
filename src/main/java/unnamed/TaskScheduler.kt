package unnamed

import java.util.concurrent.Executor

/** datatransport's DefaultScheduler. */
class TaskScheduler(
    @JvmField val executor: Executor,
    @JvmField val backendRegistry: BackendSource,
    @JvmField val workScheduler: WorkScheduler,
    @JvmField val eventStore: EventStoreSource,
    @JvmField val guard: SyncGuard,
)
