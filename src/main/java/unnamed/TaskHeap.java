package unnamed;

/**
 * kotlinx.coroutines ThreadSafeHeap of delayed tasks, kept ordered so that heapArray[0] is the
 * earliest task.
 */
public class TaskHeap {
    public DelayedTask[] heapArray;
    public int size;

    public final synchronized boolean remove(DelayedTask task) {
        // If the task is not in this heap, or was already removed (index -1), nothing changes.
        if (task.getHeap() != this || task.index < 0) {
            return false;
        }
        // Later entries each move down one slot, and each index is updated to its new slot.
        for (int i = task.index; i < size - 1; i++) {
            heapArray[i] = heapArray[i + 1];
            heapArray[i].index = i;
        }
        heapArray[--size] = null;
        task.index = -1;
        return true;
    }
}
