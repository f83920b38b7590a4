package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** A message port handed to the page (androidx.webkit's WebMessagePortImpl). */
public final class ViewWrapper {
    public WebMessagePortBoundaryInterface port;
}
