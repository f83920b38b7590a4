package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadUtil {
    /**
     * Volatile so a thread that skips the lock still sees a fully built handler.
     */
    public static volatile Handler mainHandler;

    /** One handler on the main looper, made on first use. */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (MainThreadUtil.class) {
                // Checked again under the lock so racing threads make only one handler.
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
