package unnamed

import com.jalneno.lite.app.MultiScreenActivity
import kotlinx.coroutines.CoroutineScope

/** A slot's load failed: PreviewUpdateLambda's case [variant] (3) hides the slot's spinner and says why. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun streamLoadErrorTask(slot: PlayerSlot, activity: MultiScreenActivity, error: Exception, variant: Int) =
    PreviewUpdateLambda(slot, activity, error, null, variant) as suspend CoroutineScope.() -> Unit
