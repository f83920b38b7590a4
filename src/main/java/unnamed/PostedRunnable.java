package unnamed;

import android.app.Application;

/**
 * The two steps an activity relaunch posts to the main thread: kind 1 records the relaunch token
 * on the callbacks, kind 2 unregisters the callbacks from the application.
 */
public final class PostedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    public PostedRunnable(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Any kind other than 1 unregisters. For that kind, first must be the Application and
        // second the callbacks, or the cast throws.
        if (this.kind == 1) {
            ((RecreateCallbacks) this.first).currentToken = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) this.second);
        }
    }
}
