package unnamed;

/**
 * Runs the report-fully-drawn job of a ComponentActivity once the next frame is drawn
 * (ReportFullyDrawnExecutorImpl); runnable is the job still to run.
 */
public final class FullyDrawnExecutor {
    public Runnable runnable;
}
