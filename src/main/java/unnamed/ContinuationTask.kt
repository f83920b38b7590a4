package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class ContinuationTask<in T>(@JvmField public var resumeMode: Int) : TaskBase(0L, false) {
    /**
     * Called with the job's cancellation cause when the job is no longer active at resume time.
     */
    open fun onCancellation(cause: CancellationException?) {}

    /**
     * Returns the failure cause held by the given state, or null if the state is not a failure.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? FailureState)?.cause

    /**
     * Returns the value to resume with; the state itself by default.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T = state as T

    public abstract val delegate: Continuation<T>

    public abstract fun takeState(): Any?

    public fun handleFatalException(exception: Throwable?) {
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception)
        handleCoroutineException(delegate.context, reason)
    }

    public final override fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation = dispatched.continuation
            val context = continuation.context
            val oldValue = updateThreadContext(context, dispatched.threadState)
            // NO_THREAD_STATE means the context needed no thread change, so there is no
            // undispatched completion to track.
            val undispatched = if (oldValue !== NO_THREAD_STATE) {
                updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val taskState = takeState()
                val exception = getExceptionalResult(taskState)
                // only resume modes 1 and 2 look up the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) jobContext[Job] else null
                // If the job is no longer active, the continuation gets the job's cancellation
                // cause instead of the stored result, after onCancellation sees it.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(taskState))
                    }
                }
            } finally {
                // The old thread context is restored only when no undispatched completion exists
                // or it reports itself cleared.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Anything thrown while resuming is reported here instead of escaping run.
            handleFatalException(e)
        }
    }
}
