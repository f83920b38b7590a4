package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalneno.lite.app.R;

/** The views of the my-playlists and my-streams screens (layout activity_source_list). */
public final class WebCardBinding {
    public View root;
    public TextView title;
    public RecyclerView list;
    /** Shown while the screen loads. */
    public View loadingView;
    /** The remote web card (hidden until Remote Config gives it HTML) and its page. */
    public MaterialCardView card;
    public WebView webView;

    public static WebCardBinding inflate(LayoutInflater inflater) {
        WebCardBinding binding = new WebCardBinding();
        // With a null parent, the layout params on the XML root are dropped; the caller attaches
        // root.
        View root = inflater.inflate(R.layout.activity_source_list, null, false);
        binding.root = root;
        // Each field is null if its id is absent from activity_source_list.
        binding.title = root.findViewById(R.id.tvScreenTitle);
        binding.list = root.findViewById(R.id.rvSources);
        binding.loadingView = root.findViewById(R.id.loadingView);
        binding.card = root.findViewById(R.id.webCard);
        binding.webView = root.findViewById(R.id.webCardView);
        return binding;
    }
}
