package unnamed;

/** WorkManager's ListenableWorker.Result, the base of FailureResult. */
public abstract class Result {
}
