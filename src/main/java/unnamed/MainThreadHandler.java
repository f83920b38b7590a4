package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler on which task runners post their results.
 */
public final class MainThreadHandler extends Handler {
    /**
     * The looper decides the thread results run on; pass the main looper for the UI thread.
     */
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
