package unnamed;

/**
 * WebView features (androidx.webkit's WebViewFeatureInternal). A feature is supported only when the
 * WebView reports it through the support library boundary, which this build does not have.
 */
public final class WebViewFeatures {
    /**
     * name is the feature string the WebView reports.
     */
    public static final WebViewFeatures MESSAGE_ARRAY_BUFFER = new WebViewFeatures("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    private WebViewFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        // Always false, so any check on MESSAGE_ARRAY_BUFFER fails.
        return false;
    }
}
