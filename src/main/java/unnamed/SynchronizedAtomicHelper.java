/*
 * Supplies compare-and-set and swap operations on a future's listeners, value and waiters fields
 * by using the future's monitor instead of hardware atomics. Each of these operations locks the
 * future object, so it is atomic only relative to other code that synchronizes on the same object.
 * The waiter link and thread fields are written directly, without locking.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends FutureAtomicHelper {
    @Override
    public final void setNextWaiter(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Compares by reference, not by equals. When the current listener is not the exact expected
     * object, it returns false and changes nothing.
     */
    @Override
    public final boolean casListeners(AtomicTarget future, Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(AtomicTarget future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AtomicTarget future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final Listener getAndSetListeners(AtomicTarget future) {
        // Swaps in the EMPTY sentinel and returns whatever was there before. If the field already
        // held EMPTY, it is left alone and EMPTY is returned, so a repeat call gets EMPTY.
        Listener listener = Listener.EMPTY;
        synchronized (future) {
            Listener previous = future.listeners;
            if (previous != listener) {
                future.listeners = listener;
            }
            listener = previous;
        }
        return listener;
    }

    @Override
    public final Waiter getAndSetWaiters(AtomicTarget future) {
        // Performs the same swap for waiters, with TOMBSTONE as the sentinel.
        Waiter waiter = Waiter.TOMBSTONE;
        synchronized (future) {
            Waiter previous = future.waiters;
            if (previous != waiter) {
                future.waiters = waiter;
            }
            waiter = previous;
        }
        return waiter;
    }
}
