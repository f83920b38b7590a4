package unnamed;

import android.os.IBinder;

/**
 * A media session in another process, reached through its binder.
 */
public final class MediaSessionProxy implements MediaSessionInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        // Returns null until remote is set.
        return this.remote;
    }
}
