/*
 * Scheduled unit of work for an event loop's delay queue, ordered by its time in nanoseconds.
 * scheduleIfNotCancelled inserts it into a DelayedTaskQueue while holding both the task's lock and
 * the queue's lock. dispose removes it and marks it with REMOVED_TASK, so it can never be
 * scheduled or attached to a heap again. The _heap field holds either the owning queue or that
 * marker, and every path reads it.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {

    public long delayNanos;
    private volatile Object _heap;
    /**
     * Starts at -1 before the task has a place in any heap.
     */
    public int index;

    public DelayedTask(long nanoTime) {
        this.delayNanos = nanoTime;
        this.index = -1;
    }

    @Override
    public final int compareTo(Object other) {
        long ownTime = this.delayNanos;
        long otherTime = ((DelayedTask) other).delayNanos;
        // Subtracting instead of comparing directly keeps the order right across nanoTime
        // wrap-around: with own Long.MIN_VALUE and other Long.MAX_VALUE the difference wraps to 1,
        // so own sorts after.
        return ownTime - otherTime > 0L ? 1 : (ownTime - otherTime < 0L ? -1 : 0);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.delayNanos + "]";
    }

    // returns 0 when scheduled, 1 when the event loop is completed, 2 when this task was removed
    public final int scheduleIfNotCancelled(long now, DelayedTaskQueue delayedTaskQueue, EventLoopBase delegate) {
        // The task's lock is taken before the queue's, so a concurrent dispose cannot mark the
        // task removed partway through scheduling.
        synchronized (this) {
            if (this._heap == EventLoopSymbols.REMOVED_TASK) {
                return 2;
            } else {
                synchronized (delayedTaskQueue) {
                    DelayedTask[] tasks = delayedTaskQueue.heapArray;
                    DelayedTask firstTask;
                    if (tasks == null) {
                        firstTask = null;
                    } else {
                        firstTask = tasks[0];
                    }

                    // A completed event loop accepts no new tasks, and 1 is returned without
                    // adding to the queue.
                    if (EventLoopBase.COMPLETED_UPDATER.get(delegate) != 0) return 1;
                    if (firstTask == null) {
                        delayedTaskQueue.timeNow = now;
                    } else {
                        long firstTime = firstTask.delayNanos;
                        // When the earliest queued task is due before now, its time replaces now,
                        // and timeNow then only moves forward: with timeNow 100, a first task at
                        // 90 and now 120, now becomes 90 and timeNow stays 100.
                        if (firstTime - now < 0L) {
                            now = firstTime;
                        }
                        if (now - delayedTaskQueue.timeNow > 0L) {
                            delayedTaskQueue.timeNow = now;
                        }
                    }

                    long ownTime = this.delayNanos;
                    long queueTime = delayedTaskQueue.timeNow;
                    // A task due before the queue clock is clamped to it: with timeNow 100, a time
                    // of 80 becomes 100, so the task never sorts ahead of time already reached.
                    if (ownTime - queueTime < 0L) {
                        this.delayNanos = queueTime;
                    }

                    delayedTaskQueue.addImpl(this);
                    return 0;
                }
            }
        }
    }


    public final void setHeap(DelayedTaskQueue heap) {
        // Once disposed, the task cannot be attached to a heap again.
        if (this._heap == EventLoopSymbols.REMOVED_TASK) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            this._heap = heap;
        }
    }

    public final TaskHeap getHeap() {
        Object heap = this._heap;
        return heap instanceof TaskHeap ? (TaskHeap) heap : null;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            MarkerSymbol removed = EventLoopSymbols.REMOVED_TASK;
            // A second dispose returns at once.
            if (heap == removed) {
                return;
            }

            TaskHeap delayedQueue = null;
            if (heap instanceof DelayedTaskQueue) {
                delayedQueue = (DelayedTaskQueue) heap;
            }

            if (delayedQueue != null) {
                delayedQueue.remove(this);
            }

            // The marker is set after removal, so any later scheduling attempt returns 2.
            _heap = removed;
        }
    }
}
