/*
 * Carries one pending task of a PendingTaskLoader: running it clears the pending flag and asks the
 * owner to execute its pending task. All runners share a static thread pool and one lazily created
 * main-thread handler, to which results are posted as TaskResult messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorTaskRunner implements Runnable {

    public final PendingTaskLoader owner;
    public final TaskFuture future;
    public final TaskWorker worker;
    public final AtomicBoolean stopped;
    public final AtomicBoolean started;
    public volatile int state;
    public boolean pending;
    public final CountDownLatch readyLatch;

    public static volatile ThreadPoolExecutor executor;

    public static final ThreadPoolExecutor DEFAULT_EXECUTOR;

    public static MainThreadHandler mainHandler;

    public ExecutorTaskRunner(PendingTaskLoader owner) {
        this.owner = owner;
        state = 1;
        started = new AtomicBoolean();
        stopped = new AtomicBoolean();
        worker = new TaskWorker(this, 2);
        future = new TaskFuture(this, worker);
        readyLatch = new CountDownLatch(1);
    }

    static {
        final NamedThreadFactory threadFactory = new NamedThreadFactory(1);
        final LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);
        // The pool has five core threads and at most 128, with a one-second idle timeout. Extra
        // threads start only after the 10-slot queue fills, and a submit is rejected once 128
        // threads are busy and the queue is full.
        DEFAULT_EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
        executor = DEFAULT_EXECUTOR;
    }

    public final void postToMainThread(Object message) {
        Handler handler;
        // the main-thread handler is created lazily and shared by all runners
        synchronized (ExecutorTaskRunner.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // Message code 1 carries a TaskResult pairing this runner with the message, handled on the
        // main looper.
        handler.obtainMessage(1, new TaskResult(this, message)).sendToTarget();
    }

    @Override
    public final void run() {
        // The flag is cleared before the owner runs, so it already reads false while the owner's
        // task executes.
        pending = false;
        this.owner.executePendingTask();
    }
}
