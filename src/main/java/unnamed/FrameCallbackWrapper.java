package unnamed;

import android.view.Choreographer;

/** Runs a frame job on the next choreographer frame. */
public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final Runnable frameJob;

    public FrameCallbackWrapper(Runnable frameJob) {
        this.frameJob = frameJob;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // frameTimeNanos is ignored. A choreographer callback fires once per posting.
        this.frameJob.run();
    }
}
