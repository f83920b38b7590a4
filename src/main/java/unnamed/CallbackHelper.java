package unnamed;

import android.os.IBinder;

/** The AIDL Stub.asInterface of ServiceCallback. */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    /**
     * The ServiceCallback that the binder carries, or null for a null binder. Only a callback
     * living in this process is found: there is no proxy for a remote one.
     */
    public static ServiceCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface gives null for a remote binder or another descriptor, so a remote
        // callback comes back as null.
        return (ServiceCallback) binder.queryLocalInterface(ServiceCallback.DESCRIPTOR);
    }
}
