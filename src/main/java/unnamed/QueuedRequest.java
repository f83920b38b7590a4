package unnamed;

/** A request that submits itself to its queue when run (TaskRunnable kind 1; library shell). */
public class QueuedRequest {
    /**
     * The queue this request submits itself to; null until it is assigned.
     */
    public Queue queue;

    public interface Queue {
        void submit(QueuedRequest request);
    }
}
