package unnamed;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/** Makes the app-side peer of a boundary object; kind 1 makes the reply proxy. */
public final class PeerFactory implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // A reply proxy is built whatever kind is; boundary must implement
        // JsReplyProxyBoundaryInterface or the cast throws.
        return new JsReplyProxy((JsReplyProxyBoundaryInterface) this.boundary);
    }
}
