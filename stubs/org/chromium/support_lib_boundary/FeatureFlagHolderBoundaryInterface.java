// Stand-in for org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface (the WebView
// support library boundary, absent here): the interface, with the member the code calls.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
