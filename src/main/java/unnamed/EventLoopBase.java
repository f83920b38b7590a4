package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** kotlinx.coroutines EventLoopImplBase: its completed flag, non-zero once the loop is shut down. */
public abstract class EventLoopBase {
    /**
     * newUpdater needs a volatile int field named exactly isCompleted, so renaming it fails when
     * the class loads.
     */
    public static final AtomicIntegerFieldUpdater COMPLETED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(EventLoopBase.class, "isCompleted");

    public volatile int isCompleted;
}
