package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Replies to the page that posted a message (androidx.webkit's JavaScriptReplyProxy). */
public final class JsReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    /**
     * Holds only the boundary; replies go through that reference.
     */
    public JsReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
