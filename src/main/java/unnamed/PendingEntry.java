package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** LocalBroadcastManager's BroadcastRecord: an intent queued for the receivers that matched it. */
public final class PendingEntry {
    public final int kind;
    public final Intent intent;
    public final ArrayList receivers;

    /**
     * The receivers list is held by reference, so later changes to it show here.
     */
    public PendingEntry(int kind, Intent intent, ArrayList receivers) {
        this.kind = kind;
        this.intent = intent;
        this.receivers = receivers;
    }
}
