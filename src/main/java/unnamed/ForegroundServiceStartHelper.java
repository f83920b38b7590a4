/*
 * Static helpers that test whether an IllegalStateException is a
 * ForegroundServiceStartNotAllowedException and cast it to that type.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceStartHelper {

    public static boolean isForegroundStartError(IllegalStateException e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }

    public static ForegroundServiceStartNotAllowedException cast(IllegalStateException e) {
        return (ForegroundServiceStartNotAllowedException) e;
    }
}
