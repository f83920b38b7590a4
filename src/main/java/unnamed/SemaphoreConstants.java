/*
 * Shared constants for a segment-based semaphore. The integer limits are read through SystemProps
 * under kotlinx.coroutines.semaphore property keys, and there are four distinct SemaphoreState
 * marker instances.
 */
package unnamed;

public abstract class SemaphoreConstants {
    /**
     * Read once at class load, so later property changes have no effect.
     */
    public static final int MAX_SPIN_CYCLES = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final SemaphoreState PERMIT = new SemaphoreState("PERMIT", 1);
    public static final SemaphoreState TAKEN = new SemaphoreState("TAKEN", 1);
    public static final SemaphoreState BROKEN = new SemaphoreState("BROKEN", 1);
    public static final SemaphoreState CANCELLED = new SemaphoreState("CANCELLED", 1);
    public static final int SEGMENT_SIZE = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
