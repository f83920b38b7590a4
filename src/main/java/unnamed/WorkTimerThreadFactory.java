/*
 * Makes threads with the default factory and names each one with a running counter, so the first
 * thread ends in 0, the next in 1, and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkTimerThreadFactory implements ThreadFactory {

    public int threadCount;

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        thread.setName("WorkManager-WorkTimer-thread-" + this.threadCount);
        ++this.threadCount;
        return thread;
    }
}
