/*
 * Removes a caller's task source from a ConnectionHolder's activeSources once its task completes,
 * so resetConnection no longer fails that source after the binder dies.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Forgets a caller's task source once its task completes. */
public final class CompletionListener implements OnCompleteListener {
    public final ConnectionHolder holder;
    public final TaskCompletionSource source;

    public CompletionListener(ConnectionHolder holder, TaskCompletionSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        // The removal runs under holder.lock. A source that was already removed, or never added,
        // leaves the set unchanged.
        synchronized (holder.lock) {
            holder.activeSources.remove(source);
        }
    }
}
