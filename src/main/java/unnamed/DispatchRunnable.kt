package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/** ServiceLifecycleDispatcher's DispatchRunnable: hands one lifecycle event to the registry, once. */
class DispatchRunnable(@JvmField val registry: LifecycleRegistry, @JvmField val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
