package unnamed;

/** Guava AbstractFuture.Waiter: a thread blocked in get(); TOMBSTONE marks a finished list. */
public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter();

    /**
     * Volatile so a write from one thread is seen by readers on others.
     */
    public volatile Thread thread;
    public volatile Waiter next;
}
