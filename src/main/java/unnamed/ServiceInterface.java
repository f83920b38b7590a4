package unnamed;

import android.os.IInterface;

/** The AIDL interface that ServiceStub and BinderStub serve (a Play services binder interface). */
public interface ServiceInterface extends IInterface {
    /**
     * Binder descriptor. It must match the string the service side uses.
     */
    String DESCRIPTOR = "unnamed.ServiceInterface";
}
