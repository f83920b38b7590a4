package unnamed;

import android.os.IInterface;

/** android.os.IInterface under the name BinderStub2 gives it. */
public interface Interface extends IInterface {
}
