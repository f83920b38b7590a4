package unnamed;

/** kotlinx.coroutines JobNode: a completion handler installed on its job. */
public abstract class JobHandlerNode {
    /**
     * No initial value, so getJob returns null until a job is assigned.
     */
    public CoroutineJob job;

    public final CoroutineJob getJob() {
        return job;
    }

    /** Whether the handler runs as soon as the job starts cancelling. */
    public abstract boolean isCancelling();

    public abstract void onCancellation(Throwable cause);
}
