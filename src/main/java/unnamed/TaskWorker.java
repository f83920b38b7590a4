package unnamed;

import java.util.concurrent.Callable;

/**
 * The background part of a runner's task: marks the task started and posts its result to the
 * main thread.
 */
public final class TaskWorker implements Callable {
    public final ExecutorTaskRunner runner;
    public final int kind;

    public TaskWorker(ExecutorTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Set before posting, so whatever handles the post already sees the task as started.
        this.runner.started.set(true);
        this.runner.postToMainThread(null);
        return null;
    }
}
