package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** A Flow that never completes (kotlinx's SharedFlow.collect). */
interface uk1 {
    suspend fun collect(collector: vl0): Nothing
}
