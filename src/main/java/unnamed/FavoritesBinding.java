/*
 * Inflates the favourites layout and keeps its search field, list and empty-state text in public
 * fields for the screen to wire up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.lite.app.R;

/** The favourites screen's views (layout activity_favorites). */
public final class FavoritesBinding {
    public View root;
    public EditText searchInput;
    public RecyclerView list;
    /** Shown when no favourite matches. */
    public TextView emptyText;

    public static FavoritesBinding inflate(LayoutInflater inflater) {
        FavoritesBinding b = new FavoritesBinding();
        // No parent and attachToRoot false, so the caller places root itself and no parent's
        // layout params are applied.
        View root = inflater.inflate(R.layout.activity_favorites, null, false);
        b.root = root;
        b.searchInput = root.findViewById(R.id.etFavoritesSearch);
        b.list = root.findViewById(R.id.rvFavorites);
        b.emptyText = root.findViewById(R.id.tvFavoritesEmpty);
        return b;
    }
}
