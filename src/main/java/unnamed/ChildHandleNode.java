package unnamed;

public final class ChildHandleNode extends JobHandlerNode implements CancellableHandler {
  public final Delegate delegate;

  public ChildHandleNode(Delegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean isCancelling() {
    return true;
  }

  @Override
  public final void onCancellation(Throwable cause) {
    CoroutineJob job = getJob();
    ((CoroutineJob) delegate).onParentCancelled(job);
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    // The result is whatever the job's onChildFailure decides.
    return getJob().onChildFailure(cause);
  }
}
