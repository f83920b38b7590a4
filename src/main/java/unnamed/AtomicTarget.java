package unnamed;

/** Guava AbstractFuture: the fields the atomic helper updates. */
public class AtomicTarget {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
