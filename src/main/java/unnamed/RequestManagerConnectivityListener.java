package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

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
