package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;

/**
 * A media browser on the platform browser (androidx.media's MediaBrowserImplApi21): the service
 * channel and session token it sets up once connected.
 */
public final class CompatBrowserImplApi21 {
    public Context context;
    public MediaBrowser browserFwk;
    public Bundle rootHints;
    public CallbackHandler callbackHandler;
    public Resolution serviceWrapper;
    /**
     * serviceWrapper, callbacksMessenger and sessionToken are null until a connection sets them
     * up, and all three belong to that one connection.
     */
    public Messenger callbacksMessenger;
    public MediaSessionCompat$Token sessionToken;
}
