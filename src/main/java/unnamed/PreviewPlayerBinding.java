/*
 * Inflates the preview screen's layout once and looks up each of its views by id, so callers reach
 * them as fields of one object instead of calling findViewById themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.lite.app.R;

/** The preview screen's views (layout activity_preview_player). */
public final class PreviewPlayerBinding {
    public View root;
    public PlayerView playerView;
    /** The notices (multi-view), hidden until one comes. */
    public TextView statusText;
    /** The ticker's playback time. */
    public TextView timeText;
    public TextView titleText;
    public TextView copyLinkButton;
    public RecyclerView relatedList;
    /** The remote web card and its page. */
    public View card;
    public WebView webView;
    public View adSheet;

    /**
     * Inflates with a null parent and attachToRoot false, so root gets no parent layout params and
     * the caller must attach it itself, for example with setContentView; an id that the layout
     * lacks leaves its field null.
     */
    public static PreviewPlayerBinding inflate(LayoutInflater inflater) {
        PreviewPlayerBinding b = new PreviewPlayerBinding();
        View root = inflater.inflate(R.layout.activity_preview_player, null, false);
        b.root = root;
        b.playerView = root.findViewById(R.id.previewPlayerView);
        b.statusText = root.findViewById(R.id.tvPreviewStatus);
        b.timeText = root.findViewById(R.id.tvPreviewTime);
        b.titleText = root.findViewById(R.id.tvPreviewTitle);
        b.copyLinkButton = root.findViewById(R.id.btnCopyLink);
        b.relatedList = root.findViewById(R.id.rvRelated);
        b.card = root.findViewById(R.id.previewWebCard);
        b.webView = root.findViewById(R.id.previewWebView);
        b.adSheet = root.findViewById(R.id.adSheet);
        return b;
    }
}
