package unnamed;

/**
 * A loader that starts its queued load when a task runner asks it to.
 */
public interface PendingTaskLoader {
    /**
     * Implementations start the load they queued earlier when this is called.
     */
    void executePendingTask();
}
