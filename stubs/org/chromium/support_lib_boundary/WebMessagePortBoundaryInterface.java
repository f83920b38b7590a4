// Stand-in for org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface (the WebView
// support library boundary, absent here): only the type, which the code wraps.
package org.chromium.support_lib_boundary;

/**
 * Empty here, unlike the real interface, which declares postMessage and close.
 */
public interface WebMessagePortBoundaryInterface {
}
