package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The callback that ServiceStub's calls hand their Bundle to. */
public interface ServiceCallback extends IInterface {
    /**
     * Binder descriptor. Both sides of the binder must use this exact string.
     */
    String DESCRIPTOR = "unnamed.ServiceCallback";

    void handleBundle(Bundle bundle) throws RemoteException;

    void handleNamedBundle(String key, Bundle bundle) throws RemoteException;
}
