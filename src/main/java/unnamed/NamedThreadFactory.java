/*
 * Creates threads named from a per-factory counter, with the name prefix and the starting number
 * chosen by kind.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger counter;

    /**
     * Kind 1 starts numbering at 1, and every other kind starts at 0.
     */
    public NamedThreadFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(0);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement gives each call its own number even across threads, e.g. kind 0 yields
        // arch_disk_io_0 and then arch_disk_io_1; any kind other than 0 uses the ModernAsyncTask
        // prefix.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + this.counter.getAndIncrement());
                return thread;
            default:
                return new Thread(runnable, "ModernAsyncTask #" + this.counter.getAndIncrement());
        }
    }
}
