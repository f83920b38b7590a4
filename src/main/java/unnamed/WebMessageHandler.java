package unnamed;

import android.net.Uri;
import android.webkit.WebView;

/** Receives the messages a page posts (androidx.webkit's WebViewCompat.WebMessageListener). */
public interface WebMessageHandler {
    /**
     * isMainFrame is false for a message posted from an iframe.
     */
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxy replyProxy);
}
