/*
 * Queues each submitted Runnable and hands them to the wrapped executor one at a time; each is
 * wrapped so that, when it returns or throws, scheduleNext polls the following one, and active is
 * null once the queue drains.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** WorkManager's SerialExecutorImpl: runs its tasks one at a time, in order, on the given executor. */
public final class SerialExecutorImpl implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutorImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.add(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Only an idle executor starts the chain here; otherwise the running task's finally block
        // picks this one up.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
