package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Runs the given action when back is invoked.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Runnable action;
    public final int kind;

    public BackCallbackAdapter(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.action.run();
    }
}
