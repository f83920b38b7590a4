package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/** kotlinx.coroutines' ChannelFlow: a flow whose values a producer coroutine sends into a channel. */
abstract class ChannelFlowSource(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) {
    /**
     * Runs the producer, which sends its values into scope for the collector to read.
     */
    abstract suspend fun collectTo(scope: ChannelProducer)
}
