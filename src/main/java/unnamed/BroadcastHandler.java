package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * LocalBroadcastManager's main-looper handler: message 1 delivers every broadcast that
 * PlaylistManager.dispatchIntent queued.
 */
public final class BroadcastHandler extends Handler {
    public final PlaylistManager manager;

    public BroadcastHandler(PlaylistManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other codes go to the Handler default, which does nothing.
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        ArrayList<PendingEntry> queued;
        // The same lock as dispatchIntent, so no broadcast is queued while the queue is taken.
        synchronized ((HashMap) manager.second) {
            ArrayList pending = (ArrayList) manager.fourth;
            // Copied and cleared under the lock, then delivered outside it, so onReceive can queue
            // new broadcasts without waiting on this lock.
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (PendingEntry entry : queued) {
            // Every receiver of one entry gets the same Intent object, in list order.
            for (Object receiver : entry.receivers) {
                ((ReceiverEntry) receiver).receiver.onReceive((Context) manager.first, entry.intent);
            }
        }
    }
}
