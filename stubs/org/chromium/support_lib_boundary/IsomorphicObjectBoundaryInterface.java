// Stand-in for org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface (the WebView
// support library boundary, absent here): the interface, with the member the code calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
