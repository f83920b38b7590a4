package unnamed;

/**
 * An image request as its tracker sees it; recycle starts it again.
 */
public interface TrackedRequest {
    /**
     * A running request is neither complete nor failed.
     */
    boolean isComplete();

    boolean isFailed();

    void clear();

    void recycle();
}
