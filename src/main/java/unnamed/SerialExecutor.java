/*
 * Runs each task at once on the calling thread, but a task submitted while another runs is queued
 * and run before the outer execute returns. A task's exception is logged at SEVERE and swallowed,
 * so queued tasks still run. For example, if A submits B and C, then A finishes first and B and C
 * follow in that order.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    /**
     * The queue is created on the first nested submission with capacity 4 and is kept afterwards.
     */
    public ArrayDeque queue;
    public boolean executing;

    public final void drainQueue() {
        // Tasks added while draining are appended and picked up by this same loop, so first-in
        // first-out order holds.
        while (true) {
            Runnable task = (Runnable) this.queue.poll();
            if (task == null) {
                return;
            }
            try {
                task.run();
            } catch (Throwable th) {
                Logger logger = LOGGER;
                Level level = Level.SEVERE;
                StringBuilder sb = new StringBuilder();

                logger.log(level, sb.append("Exception while executing runnable ").append(task).toString(), th);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable, "'task' must not be null.");
        // Tasks submitted while another one runs are queued and run afterwards
        if (this.executing) {
            if (this.queue == null) {
                this.queue = new ArrayDeque(4);
            }
            this.queue.add(runnable);
            return;
        }
        // The flag is set before running so that execute calls made from inside the task are
        // queued instead of run recursively.
        this.executing = true;
        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                Logger logger = LOGGER;
                Level level = Level.SEVERE;
                StringBuilder sb = new StringBuilder();

                logger.log(level, sb.append("Exception while executing runnable ").append(runnable).toString(), th);
            } finally {
                // Because this is a finally, the queue is still drained and the flag cleared even
                // if logging throws.
                if (this.queue != null) {
                    drainQueue();
                }
                this.executing = false;
            }
            return;
        }
        if (this.queue != null) {
            drainQueue();
        }
        this.executing = false;
    }
}
