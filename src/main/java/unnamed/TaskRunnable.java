/*
 * Dispatches on kind to act on target: ticking the preview player and posting itself again,
 * submitting a queued request to its queue, notifying a chain listener, handing a deferred result
 * to its host, resolving a resolver, or dispatching a deferred update with 0.
 */
package unnamed;

import com.jalneno.lite.app.PreviewPlayerActivity;

/**
 * Runs one of several small tasks on its target, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Fixed at construction and read on every run, so a reposted instance repeats the same task.
     */
    public final int kind;

    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 have their own branch; any other kind treats target as a DeferredUpdate.
        switch (kind) {
            case 0: {
                // Kind 0 posts this same runnable again on the activity's handler after each tick,
                // which keeps the loop going.
                PreviewPlayerActivity activity = ((PreviewPlayerActivity) target);
                PreviewPlayerActivity.tick(activity);
                // Repeats every second
                activity.handler.postDelayed(this, 1000);
                break;
            }
            case 1: {
                QueuedRequest request = (QueuedRequest) this.target;
                request.queue.submit(request);
                break;
            }
            case 2: {
                ChainHost chainHost = (ChainHost) this.target;
                // A stopped host suppresses the notification; the runnable still returns normally.
                if (!chainHost.stopped) {
                    chainHost.listener.notifyChange();
                }
                break;
            }
            case 3: {
                DeferredResultTask task = (DeferredResultTask) this.target;
                // The result is read from the task when run executes, not when the runnable was
                // made.
                ChainHost host = (ChainHost) task.owner.host;
                PlaylistLoadResult result = task.result;
                host.onResult(result);
                break;
            }
            case 4: {
                ResolverHolder resolver = (ResolverHolder) this.target;
                resolver.resolve();
                break;
            }
            default:
                ((DeferredUpdate)this.target).dispatch(0);
                break;
        }
    }
}
