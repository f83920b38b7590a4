package unnamed;

/**
 * A runner's result, posted to the main thread.
 */
public final class TaskResult {
    /**
     * The result is paired with its runner, so the main-thread side knows which task it belongs
     * to.
     */
    public final ExecutorTaskRunner runner;
    public final Object data;

    public TaskResult(ExecutorTaskRunner runner, Object data) {
        this.runner = runner;
        this.data = data;
    }
}
