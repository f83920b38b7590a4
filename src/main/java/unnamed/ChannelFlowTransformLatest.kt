package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines ChannelFlowTransformLatest: the upstream flow and the transform
 * that is restarted for every new upstream value.
 */
abstract class ChannelFlowTransformLatest(@JvmField val upstream: Flow<Any?>) {
    /**
     * A new upstream value cancels the running call before this one starts.
     */
    abstract suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}
