package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' base of the jobs a ConnectionHolder runs: a job that fails ends its task source
 * with the exception.
 */
public abstract class BaseTask implements Runnable {
    public final TaskCompletionSource taskSource;

    public BaseTask(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            fail(e);
        }
    }

    public final void fail(Exception e) {
        if (taskSource != null) {
            taskSource.trySetException(e);
        }
    }
}
