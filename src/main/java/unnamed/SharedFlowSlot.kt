package unnamed

import java.util.concurrent.atomic.AtomicReference

/** kotlinx.coroutines SharedFlowSlot: the subscriber's suspended continuation, if any. */
class SharedFlowSlot {
    /**
     * An atomic reference lets emitter and subscriber swap the continuation without a lock. null
     * means no subscriber is waiting.
     */
    @JvmField
    val pending = AtomicReference<Any?>(null)
}
