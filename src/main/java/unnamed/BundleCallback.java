package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Play services AIDL callback that receives one Bundle (served by BundleCallbackStub). */
public interface BundleCallback extends IInterface {
    /**
     * Each call hands over one Bundle; which keys it holds is up to the sender.
     */
    void deliverBundle(Bundle bundle);
}
