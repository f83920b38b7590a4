package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Recycles resources; a forced one waits for the main thread's next turn, so a recycle never runs
 * inside another.
 */
public final class ResourceRecycler {
    /**
     * Bound to the main looper, so a forced recycle runs on the main thread whichever thread calls
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void recycle(CachedResource resource, boolean forceNextFrame) {
        if (forceNextFrame) {
            this.handler.post(resource::recycle);
        } else {
            resource.recycle();
        }
    }
}
