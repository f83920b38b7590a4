package unnamed;

import android.os.Handler;
import android.os.Messenger;

import java.lang.ref.WeakReference;

/**
 * Receives a media browser service's replies; it holds the messenger they come to only weakly.
 */
public final class CallbackHandler extends Handler {
    /**
     * Weak, so this handler doesn't keep the messenger alive; get() may return null.
     */
    public WeakReference<Messenger> callbacksMessengerRef;
}
