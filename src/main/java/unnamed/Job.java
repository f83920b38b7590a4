package unnamed;

/**
 * kotlinx.coroutines' Job companion (the Job context key) under the name the code uses. Code in
 * this package that means kotlinx.coroutines.Job imports it by name.
 */
public final class Job {
    public static final CoroutineContextKey $$INSTANCE = new CoroutineContextKey(kotlinx.coroutines.Job.Key);

    private Job() {
    }
}
