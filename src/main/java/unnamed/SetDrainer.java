package unnamed;

import java.util.List;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.util.Util;

public final class SetDrainer implements NetworkStateListener {
    public final ImageRequestManager manager;
    public final ImageRequestTracker tracker;

    public SetDrainer(ImageRequestManager manager, ImageRequestTracker tracker) {
        this.manager = manager;
        this.tracker = tracker;
    }

    @Override // unnamed.NetworkStateListener
    public final void onNetworkStateChanged(boolean z) {
        // Once connected again, restarts or queues every request that neither completed nor failed.
        if (z) {
            // The whole pass runs under the manager lock, iterating a snapshot of the tracked
            // items.
            synchronized (this.manager) {
                ImageRequestTracker requestTracker = this.tracker;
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
