// Stand-in for org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface (the WebView
// support library boundary, absent here): the interface, with the members the code calls (type 0
// is a string, 1 an array buffer).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
