/*
 * Job handler node that links a parent job to a child: on cancellation it hands its own job to the
 * child's parentCancelled, and childCancelled defers to that job.
 */
package unnamed;

import kotlinx.coroutines.ChildJob;

public final class ChildHandleNode extends JobHandlerNode implements CancellableHandler {
  public final ChildJob delegate;

  public ChildHandleNode(ChildJob delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean isCancelling() {
    return true;
  }

  @Override
  public final void onCancellation(Throwable cause) {
    // delegate must be a CoroutineJob, or the cast throws ClassCastException.
    CoroutineJob job = getJob();
    ((CoroutineJob) delegate).parentCancelled(job);
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    // The result is whatever the job's childCancelled decides.
    return getJob().childCancelled(cause);
  }
}
