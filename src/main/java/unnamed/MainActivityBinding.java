/*
 * Inflates the home layout and finds each named view in it, keeping them in fields so the activity
 * can reach them without further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.jalneno.lite.app.R;

/** The home screen's views (layout activity_main). */
public final class MainActivityBinding {
    public View root;
    public TextView sidebarLiveTv;
    public TextView sourceTitle;
    public TextView clockText;
    public EditText searchInput;
    public ChipGroup chipGroup;
    public MaterialCardView latestCard;
    public TextView latestTitle;
    public RecyclerView channelGrid;
    public ProgressBar loadingView;
    public TextView loadErrorText;

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        MainActivityBinding b = new MainActivityBinding();
        // A null parent with attachToRoot false returns the layout's own root view, unattached and
        // without parent layout params. The caller must still place it on screen, for example with
        // setContentView(b.root).
        View root = inflater.inflate(R.layout.activity_main, null, false);
        b.root = root;
        b.sidebarLiveTv = root.findViewById(R.id.sidebarLiveTv);
        // Field names differ from the layout ids, for example sourceTitle reads tvSourceTitle. An
        // id that is absent from the layout leaves its field null rather than failing here.
        b.sourceTitle = root.findViewById(R.id.tvSourceTitle);
        b.clockText = root.findViewById(R.id.tvClock);
        b.searchInput = root.findViewById(R.id.etSearch);
        b.chipGroup = root.findViewById(R.id.chipGroup);
        b.latestCard = root.findViewById(R.id.latestCard);
        b.latestTitle = root.findViewById(R.id.tvLatestTitle);
        b.channelGrid = root.findViewById(R.id.rvChannels);
        b.loadingView = root.findViewById(R.id.loadingView);
        b.loadErrorText = root.findViewById(R.id.tvLoadError);
        return b;
    }
}
