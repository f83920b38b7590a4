package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Kind 0 applies the owner's transform to a single value; any other kind collects the
 * owner's upstream flow and hands each value to a [LatestValueCollector].
 */
class TransformLatestCollector(
    val kind: Int,
    val owner: ChannelFlowTransformLatest,
    val collector: FlowCollector<Any?>,
    var value: Any? = null,
) {
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            // Only kind 0 uses value; the other kinds ignore it.
            0 -> owner.transform(collector, value)
            else -> {
                // A single holder, initially empty, is shared by every upstream value and passed
                // to each LatestValueCollector.
                val previous = ObjectRef<Job?>()
                // Suspends until the upstream flow completes; scope is passed on to each
                // LatestValueCollector.
                owner.upstream.collect(LatestValueCollector(previous, scope, owner, collector))
            }
        }
    }
}
