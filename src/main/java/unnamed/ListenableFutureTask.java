package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** Guava's ListenableFutureTask, built through its public factory. */
public final class ListenableFutureTask extends ForwardingListenableFuture implements RunnableFuture {
    private final com.google.common.util.concurrent.ListenableFutureTask task;

    public ListenableFutureTask(Callable callable) {
        this.task = com.google.common.util.concurrent.ListenableFutureTask.create(callable);
    }

    @Override
    protected ListenableFuture delegate() {
        return task;
    }

    @Override
    public void run() {
        task.run();
    }
}
