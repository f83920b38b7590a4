package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** WorkManagerTaskExecutor's main-thread executor: posts each task to the owner's main-looper handler. */
public final class MainThreadExecutor implements Executor {
    public final SourceManager owner;
    public final int kind;

    public MainThreadExecutor(SourceManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Posts rather than running inline, so a task runs later even when called on the main thread.
     */
    @Override
    public void execute(Runnable command) {
        ((Handler) owner.secondary).post(command);
    }
}
