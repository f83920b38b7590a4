package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' ProducerCoroutine as collectChannelFlow uses it: start() runs the producer
 * in the given context, its values are read from this channel, and the channel closes when the
 * producer ends (with the producer's failure, if any).
 */
class ChannelProducer(@JvmField val context: CoroutineContext, private val output: Channel<Any?>) : ReceiveChannel<Any?> by output {
    suspend fun send(element: Any?) = output.send(element)

    fun start(start: CoroutineStart, receiver: ChannelProducer, block: suspend ChannelProducer.() -> Unit) {
        CoroutineScope(context).launch(start = start) {
            try {
                receiver.block()
                // Closed only after block returns, so readers get every sent value before the end.
                output.close()
            } catch (e: Throwable) {
                // Closed with the failure so a reader receives it, then rethrown so the launched
                // job fails too.
                output.close(e)
                throw e
            }
        }
    }
}
