package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** A message port handed to the page (androidx.webkit's WebMessagePortImpl). */
public final class WebMessagePortImpl {
    /**
     * Null until assigned; holds the boundary-side port.
     */
    public WebMessagePortBoundaryInterface port;
}
