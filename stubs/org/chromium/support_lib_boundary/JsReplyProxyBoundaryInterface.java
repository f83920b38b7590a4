// Stand-in for org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface (the WebView support
// library boundary, absent here): only the type.
package org.chromium.support_lib_boundary;

/**
 * This stub declares no postMessage, unlike the library's interface, which sends replies to the
 * page through it.
 */
public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
