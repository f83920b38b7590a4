/*
 * Lazily creates one Handler on the main looper and hands it to every caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** One Handler on the main looper, shared. */
public final class HandlerUtil {
    private static Handler mainHandler;

    private HandlerUtil() {
    }

    /**
     * Synchronized so concurrent first calls share one handler.
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
