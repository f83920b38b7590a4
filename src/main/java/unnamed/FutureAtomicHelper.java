/*
 * Declares the atomic steps a future needs without fixing how they are done: plain sets on a
 * waiter's thread and next link, and compare-and-set or get-and-set on a future's waiters,
 * listeners and value.
 */
package unnamed;

/** Guava AbstractFuture's AtomicHelper: the atomic steps on a future's waiters, listeners and value. */
public abstract class FutureAtomicHelper {
    public abstract void setWaiterThread(Waiter waiter, Thread thread);

    public abstract void setNextWaiter(Waiter waiter, Waiter next);

    public abstract boolean casWaiters(AtomicTarget future, Waiter expect, Waiter update);

    public abstract boolean casListeners(AtomicTarget future, Listener expect, Listener update);

    public abstract Waiter getAndSetWaiters(AtomicTarget future);

    public abstract Listener getAndSetListeners(AtomicTarget future);

    public abstract boolean casValue(AtomicTarget future, Object expect, Object update);
}
