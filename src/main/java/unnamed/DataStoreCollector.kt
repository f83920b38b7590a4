/*
 * Collects flow values in one of two ways, chosen by mode. Mode 0 keeps the first value in an
 * ObjectRef and stops the flow by throwing. Any other mode unwraps DataStoreState values for a
 * downstream collector: data is passed on and error states are rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class DataStoreCollector(@JvmField val target: Any?, @JvmField val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ObjectRef<Any?>).element = value
                // emit never returns normally in this mode, so the upstream flow ends right after
                // the first value is stored.
                throw FlowAbortException(this)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Any?>
                when (val state = value as DataStoreState) {
                    is ReadErrorState -> throw state.error
                    is FinalState -> throw state.finalException
                    is DataState -> collector.emit(state.value)
                    is UninitializedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
