package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/**
 * A posted step. Built from a registry and an event: ServiceLifecycleDispatcher's DispatchRunnable,
 * which hands the event to the registry, once. Built with kind 27 from a ViewDrawListener (twice):
 * Firebase Perf's first-draw dispatch, which takes the listener off its view's tree (that can't be
 * done inside onDraw) and tells the listener's owner.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    /**
     * Kept per instance, so running the same runnable again does not dispatch the event twice.
     */
    private var wasExecuted = false

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) : this(0, registry, event)

    override fun run() {
        when (kind) {
            27 -> {
                val listener = first as ViewDrawListener
                // second is the listener registered on the tree; first supplies the view and its
                // owner.
                listener.view.viewTreeObserver.removeOnDrawListener(second as ViewDrawListener)
                listener.owner.onFirstDraw()
            }
            else -> if (!wasExecuted) {
                (first as LifecycleRegistry).handleLifecycleEvent(second as Lifecycle.Event)
                // Set only after the event is handled, so if handling throws, a rerun tries again.
                wasExecuted = true
            }
        }
    }
}
