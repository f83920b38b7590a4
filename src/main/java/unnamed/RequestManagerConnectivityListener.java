package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class RequestManagerConnectivityListener implements NetworkStateListener {
    public final ImageRequestManager manager;
    public final ImageRequestTracker tracker;

    public RequestManagerConnectivityListener(ImageRequestManager manager, ImageRequestTracker tracker) {
        this.manager = manager;
        this.tracker = tracker;
    }

    @Override // unnamed.NetworkStateListener
    public final void onNetworkStateChanged(boolean isConnected) {
        // Once connected again, restarts or queues every request that neither completed nor failed.
        if (isConnected) {
            // The whole pass runs under the manager lock, iterating a snapshot of the tracked
            // items.
            synchronized (this.manager) {
                ImageRequestTracker requestTracker = this.tracker;
                ArrayList snapshot = CollectionUtils.getSnapshot((Set) requestTracker.items);
                int size = snapshot.size();
                int i = 0;
                while (i < size) {
                    Object item = snapshot.get(i);
                    i++;
                    TrackedRequest request = (TrackedRequest) item;
                    if (!request.isComplete() && !request.isFailed()) {
                        request.clear();
                        // Each unfinished request is cleared first. When the tracker is inactive
                        // it is recycled at once; when active it is added to the pending set
                        // instead.
                        if (!requestTracker.active) {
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
