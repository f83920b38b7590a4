package unnamed;

import kotlinx.coroutines.JobSupport;

/** kotlinx.coroutines JobSupport under the name the code uses. */
public class CoroutineJob extends JobSupport {
    public CoroutineJob(boolean active) {
        super(active);
    }

    public final void onParentCancelled(CoroutineJob parent) {
        parentCancelled(parent);
    }

    public final boolean onChildFailure(Throwable cause) {
        return childCancelled(cause);
    }
}
