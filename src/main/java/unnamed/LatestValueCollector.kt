package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * kotlinx.coroutines transformLatest's upstream collector: each value cancels the transform still
 * running for the previous one, then starts the transform for the new value.
 */
class LatestValueCollector(
    private val previous: ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val owner: ChannelFlowTransformLatest,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Waits until the previous transform has fully stopped, so two transforms never run at
        // once.
        previous.element?.cancelAndJoin()
        // UNDISPATCHED runs the new transform at once in this call, up to its first suspension.
        previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            TransformLatestCollector(0, owner, collector, value).run(this)
        }
    }
}
