/*
 * A Binder stub that handles only transaction code 2. It reads one Bundle from the parcel, checks
 * that no data is left, and passes the Bundle to deliverBundle. Any other code returns false and
 * stays unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends BaseBinderStub implements BundleCallback {
    public BundleCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override // unnamed.BaseBinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(data);
        ParcelHelper.checkNoDataLeft(data);
        deliverBundle(bundle);
        return true;
    }
}
