package unnamed;

import kotlinx.coroutines.JobSupport;

/** kotlinx.coroutines JobSupport under the name the code uses. */
public class CoroutineJob extends JobSupport {
    public CoroutineJob(boolean active) {
        // With false, the job starts in the new state and stays there until it is started.
        super(active);
    }
}
