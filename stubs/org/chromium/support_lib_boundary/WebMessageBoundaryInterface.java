// Stand-in for org.chromium.support_lib_boundary.WebMessageBoundaryInterface (the WebView support
// library boundary, absent here): the interface, with the members the code calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
