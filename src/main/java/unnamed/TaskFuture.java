package unnamed;

import java.util.concurrent.FutureTask;

/**
 * The future through which a runner's worker is run.
 */
public final class TaskFuture extends FutureTask {
    public final ExecutorTaskRunner runner;

    public TaskFuture(ExecutorTaskRunner runner, TaskWorker worker) {
        // Running the future calls worker.call(), which posts to the runner's main thread.
        super(worker);
        this.runner = runner;
    }
}
