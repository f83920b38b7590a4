package unnamed

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/** privacy-sandbox's MeasurementManager implementation: attribution sources go to the platform's MeasurementManager. */
class SourceRegistrar(@JvmField val measurementManager: MeasurementManager)

/** privacy-sandbox's suspending registerSource: the platform call, resumed by its outcome. */
suspend fun MeasurementManager.registerSource(uri: Uri, event: InputEvent?) {
    /**
     * The executor runs each callback at once on the thread that delivers it, with no switch to
     * another thread.
     */
    suspendCancellableCoroutine<Any> { continuation ->
        registerSource(uri, event, Executor { it.run() }, ContinuationOutcomeReceiver(continuation))
    }
}
