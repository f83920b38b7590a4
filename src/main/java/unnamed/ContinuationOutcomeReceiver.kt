package unnamed

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the continuation with the outcome's result, or with its error. */
class ContinuationOutcomeReceiver<R>(val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    /**
     * Only one of these may run once, since resuming a continuation twice throws
     * IllegalStateException.
     */
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }
}
