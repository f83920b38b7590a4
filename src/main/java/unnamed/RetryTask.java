package unnamed;

/** Resolves again after a resolution error, on the resolver's executor. */
public final class RetryTask implements Runnable {
    public final RetryingResolverListener listener;
    public final int kind;

    public RetryTask(RetryingResolverListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Starts a fresh resolution through the listener's holder.
        listener.executorHolder.resolve();
    }
}
