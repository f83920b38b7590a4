/*
 * Adapts any ExecutorService into a ListeningExecutorService. execute and the lifecycle calls
 * forward straight to the wrapped delegate. Every submit goes through AbstractExecutorService,
 * which builds the task with newTaskFor and then hands it to execute, and so to the delegate.
 * newTaskFor always returns a ListenableFutureTask, so each submitted future can be cast to
 * ListenableFuture. The wrapper adds no queue or threads of its own, so shutdown and termination
 * state are the delegate's.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

public class DelegatingExecutorService extends AbstractExecutorService implements ListeningExecutorService {

    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService executorService) {
        // getClass on a null executor throws NullPointerException, so a bad argument fails at
        // construction rather than at first use.
        executorService.getClass();
        this.delegate = executorService;
    }

    /**
     * Takes the same path as submit(Callable) but is typed as ListenableFuture, so callers need no
     * cast.
     */
    public final ListenableFuture submitCallable(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return ListenableFutureTask.create(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        // AbstractExecutorService wraps the runnable through newTaskFor(runnable, null), so this
        // future yields null once the task completes.
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final String toString() {
        // Appends the delegate in brackets after the default identity string, so a log line shows
        // which executor does the work.
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        // Executors.callable adapts the runnable so its future yields result once it completes.
        return ListenableFutureTask.create(Executors.callable(runnable, result));
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object result) {
        // The future yields the given result object, not anything the runnable computes.
        return (ListenableFuture) super.submit(runnable, result);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }
}
