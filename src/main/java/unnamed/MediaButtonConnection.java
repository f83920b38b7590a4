package unnamed;

import android.content.BroadcastReceiver;

/**
 * A media button broadcast waiting on a media browser connection: once connected, the intent's key
 * event goes to the session and the broadcast is finished.
 */
public final class MediaButtonConnection {
    public Object context;
    public Object intent;
    public Object mediaBrowser;
    public Object browserImpl;
    public BroadcastReceiver.PendingResult pendingResult;

    /** Finishes the broadcast this connection was made for. */
    public void finish() {
        // With no pending result this does nothing, so it can run without a broadcast behind it.
        if (this.pendingResult != null) {
            this.pendingResult.finish();
        }
    }
}
