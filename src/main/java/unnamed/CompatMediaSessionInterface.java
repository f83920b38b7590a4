package unnamed;

import android.os.IInterface;

/**
 * A media session's binder interface.
 */
public interface CompatMediaSessionInterface extends IInterface {
}
