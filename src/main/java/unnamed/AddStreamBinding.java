package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.material.card.MaterialCardView;
import com.jalneno.lite.app.R;

/** The add-stream screen's views (layout activity_add_stream). */
public final class AddStreamBinding {
    public View root;
    /** The form: the stream's name and URL, and Save. */
    public EditText nameInput;
    public EditText urlInput;
    public View saveButton;
    /** Shown while the screen loads. */
    public View loadingCard;
    /** The remote web card (hidden until Remote Config gives it HTML) and its page. */
    public MaterialCardView card;
    public WebView webView;

    public static AddStreamBinding inflate(LayoutInflater inflater) {
        AddStreamBinding b = new AddStreamBinding();
        View root = inflater.inflate(R.layout.activity_add_stream, null, false);
        b.root = root;
        b.nameInput = root.findViewById(R.id.etStreamName);
        b.urlInput = root.findViewById(R.id.etStreamUrl);
        b.saveButton = root.findViewById(R.id.btnSaveStream);
        b.loadingCard = root.findViewById(R.id.loadingCard);
        b.card = root.findViewById(R.id.webCard);
        b.webView = root.findViewById(R.id.webCardView);
        return b;
    }
}
