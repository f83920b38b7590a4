/*
 * Adds a caller's completion source to a shared connection holder and then starts a follow-up task
 * through that holder, all while holding the holder's lock.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindTask extends BaseTask {

    public final ConnectionHolder owner;
    public final TaskCompletionSource completionSource;
    public final BaseTask nextTask;

    public BindTask(ConnectionHolder holder, TaskCompletionSource taskCompletionSource, TaskCompletionSource completionSource, BaseTask nextTask) {
        super(taskCompletionSource);
        this.owner = holder;
        this.completionSource = completionSource;
        this.nextTask = nextTask;
    }

    @Override
    public final void execute() {
        Object lock = this.owner.lock;
        // Holding the holder's lock makes the registration, the count bump and the bind call one
        // step for any other code that locks the same object.
        synchronized(lock) {
            ConnectionHolder holder = this.owner;
            TaskCompletionSource source = this.completionSource;
            holder.activeSources.add(source);
            // This listener is attached after the source is in activeSources, so completion always
            // finds it registered.
            source.getTask().addOnCompleteListener(new CompletionListener(holder, source));
            // getAndIncrement returns the count from before the increment, so a first bind sees 0,
            // logs nothing and leaves the count at 1. Any later bind logs the message.
            if (this.owner.bindCount.getAndIncrement() > 0) {
                this.owner.logger.debug("Already connected to the service.");
            }

            ConnectionHolder.bindServiceAndRunTask(this.owner, this.nextTask);
        }
    }
}
