package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/** The preview screen's views (layout to come with its issue). */
public final class PreviewPlayerBinding {
    public TextView statusText;
    /** The remote web card and its page. */
    public View card;
    public WebView webView;
}
