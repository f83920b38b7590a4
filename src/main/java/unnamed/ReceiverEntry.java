package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** LocalBroadcastManager's ReceiverRecord: a registered receiver and the filter it listens with. */
public final class ReceiverEntry {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * Starts false. Only the filter and the receiver are fixed at construction.
     */
    public boolean broadcasting;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
