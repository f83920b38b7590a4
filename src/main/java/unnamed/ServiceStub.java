/*
 * Receives binder transactions and unpacks codes 2 and 3 into calls on a callback object passed in
 * each parcel. Codes in the call range have their interface token checked first, and the
 * descriptor query is answered directly. Every other code falls back to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements ServiceInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ServiceInterface.DESCRIPTOR;
        // Only codes in the call range carry the interface token. INTERFACE_TRANSACTION lies
        // outside this range, so it skips the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 2) {
            // Reads must follow the sender's write order: the callback binder, then a presence
            // int, then the Bundle only when that int is non-zero. Otherwise null is passed.
            ServiceCallback callback = CallbackHelper.asInterface(data.readStrongBinder());
            callback.handleBundle(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
        if (code == 3) {
            // Code 3 reads an extra string key between the binder and the Bundle flag.
            ServiceCallback callback = CallbackHelper.asInterface(data.readStrongBinder());
            String key = data.readString();
            callback.handleNamedBundle(key, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
