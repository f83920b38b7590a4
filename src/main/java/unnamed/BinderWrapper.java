package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Kind 22: the messenger of a media browser service, to which requests are sent.
 */
public final class BinderWrapper {
    public final int kind;
    public Messenger messenger;

    public BinderWrapper(int kind) {
        this.kind = kind;
    }

    /** Sends request what with its data; replies come to replyTo. */
    public void sendRequest(int what, Bundle data, Messenger replyTo) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(data);
        message.replyTo = replyTo;
        this.messenger.send(message);
    }
}
