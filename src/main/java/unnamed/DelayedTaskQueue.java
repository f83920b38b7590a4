/*
 * Holds an event loop's delayed tasks in heapArray, kept sorted by compareTo, together with the
 * queue's clock timeNow; addImpl inserts under the queue's lock.
 */
package unnamed;

import java.util.Arrays;

/** kotlinx.coroutines EventLoopImplBase.DelayedTaskQueue: the delayed tasks and the queue's clock. */
public final class DelayedTaskQueue extends TaskHeap {
    public long timeNow;

    public DelayedTaskQueue(long timeNow) {
        this.timeNow = timeNow;
    }

    public synchronized void addImpl(DelayedTask task) {
        task.setHeap(this);
        DelayedTask[] tasks = heapArray;
        if (tasks == null) {
            tasks = new DelayedTask[4];
        } else if (size == tasks.length) {
            // A full array is copied into one twice its size, e.g. 4 slots grow to 8.
            tasks = Arrays.copyOf(tasks, size * 2);
        }
        int i = size++;
        // Insertion step: each larger task shifts one slot right and has its index updated, while
        // a task comparing equal stays ahead of the new one.
        while (i > 0 && tasks[i - 1].compareTo(task) > 0) {
            tasks[i] = tasks[i - 1];
            tasks[i].index = i;
            i--;
        }
        tasks[i] = task;
        task.index = i;
        heapArray = tasks;
    }
}
