package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Restarts unfinished image requests when the network returns. The manager serves as the lock for
 * the pass, and the tracker holds the requests.
 */
public final class RequestManagerConnectivityListener implements ConnectivityListener {
    public final ImageRequestManager manager;
    public final ImageRequestTracker tracker;

    public RequestManagerConnectivityListener(ImageRequestManager manager, ImageRequestTracker tracker) {
        this.manager = manager;
        this.tracker = tracker;
    }

    @Override // ConnectivityMonitor.ConnectivityListener
    public final void onConnectivityChanged(boolean isConnected) {
        // Once connected again, restarts or queues every request that neither completed nor failed.
        if (isConnected) {
            // The whole pass runs under the manager lock, iterating a snapshot of the tracked
            // items.
            synchronized (this.manager) {
                ImageRequestTracker requestTracker = this.tracker;
                // The loop walks a copy, so clearing and restarting requests cannot disturb the
                // iteration over the tracked set.
                List snapshot = Util.getSnapshot((Set) requestTracker.items);
                int size = snapshot.size();
                int i = 0;
                while (i < size) {
                    Object item = snapshot.get(i);
                    i++;
                    TrackedRequest request = (TrackedRequest) item;
                    if (!request.isComplete() && !request.isFailed()) {
                        request.clear();
                        // Each unfinished request is cleared first. When the tracker is running
                        // it is recycled at once; when paused it is added to the pending set
                        // instead.
                        if (!requestTracker.paused) {
                            request.recycle();
                        } else {
                            ((HashSet) requestTracker.pending).add(request);
                        }
                    }
                }
                return;
            }
        }
    }
}
