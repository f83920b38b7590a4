package unnamed;

/**
 * Compare-and-set done by locking the target object. Every compare uses identity, not equals.
 */
public final class SynchronizedAtomicHelper extends FutureAtomicHelper {
    @Override
    public final void setNextWaiter(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(AtomicTarget atomicTarget, Listener listener, Listener listener2) {
        // The check and the write happen under the target's monitor, so they act as one atomic
        // step.
        synchronized (atomicTarget) {
            if (atomicTarget.listeners != listener) {
                return false;
            }
            atomicTarget.listeners = listener2;
            return true;
        }
    }

    @Override
    public final boolean casValue(AtomicTarget atomicTarget, Object obj, Object obj2) {
        synchronized (atomicTarget) {
            if (atomicTarget.value != obj) {
                return false;
            }
            atomicTarget.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AtomicTarget atomicTarget, Waiter waiter, Waiter waiter2) {
        synchronized (atomicTarget) {
            if (atomicTarget.waiters != waiter) {
                return false;
            }
            atomicTarget.waiters = waiter2;
            return true;
        }
    }

    @Override
    public final Listener getAndSetListeners(AtomicTarget atomicTarget) {
        // Swaps in the EMPTY sentinel and returns the previous list. If it already was EMPTY, it
        // stays and EMPTY is returned.
        Listener listener = Listener.EMPTY;
        synchronized (atomicTarget) {
            Listener listener2 = atomicTarget.listeners;
            if (listener2 != listener) {
                atomicTarget.listeners = listener;
            }
            listener = listener2;
        }
        return listener;
    }

    @Override
    public final Waiter getAndSetWaiters(AtomicTarget atomicTarget) {
        // Same swap as for listeners, using TOMBSTONE as the sentinel.
        Waiter waiter = Waiter.TOMBSTONE;
        synchronized (atomicTarget) {
            Waiter waiter2 = atomicTarget.waiters;
            if (waiter2 != waiter) {
                atomicTarget.waiters = waiter;
            }
            waiter = waiter2;
        }
        return waiter;
    }
}
