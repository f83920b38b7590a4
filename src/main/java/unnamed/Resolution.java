package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Kind 9: the messenger of a media browser service, to which requests are sent, with the root
 * hints (data) sent on connecting.
 */
public final class Resolution {
    public final int kind;
    public Messenger messenger;
    public Object data;

    public Resolution(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Kind 24: the deferred handling of result for owner, put on the result's queue. */
    public Resolution(ChainHost owner, PlaylistLoadResult result, int kind, boolean unused) {
        this.kind = kind;
    }

    /** Sends request what with its data; replies come to replyTo. */
    public void sendRequest(int what, Bundle bundle, Messenger replyTo) throws RemoteException {
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = what;
        // arg1 is always 1 for every request sent from here.
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = replyTo;
        // messenger must be set before the first call. A dead service process surfaces as a
        // RemoteException.
        this.messenger.send(message);
    }
}
