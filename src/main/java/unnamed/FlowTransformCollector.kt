package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a per-value action into a collector step that emits Unit for each value.
 */
internal class FlowTransformCollector<T>(
    private val action: AppCoroutine
) {
    // Runs the action for each value and emits Unit in its place.
    suspend fun collectValue(collector: FlowCollector<Unit>, value: T) {
        (action as suspend (Any?) -> Any?)(value)
        collector.emit(Unit)
    }
}
