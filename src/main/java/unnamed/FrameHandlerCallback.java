package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handles a frame loader's messages: 1 delivers a loaded frame, 2 clears a frame no longer shown.
 */
public final class FrameHandlerCallback implements Handler.Callback {
    public final AnimatedFrameDrawer drawer;
    public final int kind;

    public FrameHandlerCallback(AnimatedFrameDrawer drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // obj must be an ImageTarget, or the cast throws.
        if (message.what == 1) {
            this.drawer.onFrameReady((ImageTarget) message.obj);
            // true: the message is consumed here.
            return true;
        }
        if (message.what == 2) {
            this.drawer.requestManager.clear((ImageTarget) message.obj);
        }
        // Message 2 returns false after clearing, so the handler's own handleMessage still sees
        // it; other codes are ignored.
        return false;
    }
}
