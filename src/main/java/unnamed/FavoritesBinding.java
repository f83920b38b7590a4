package unnamed;

import android.widget.EditText;

/** The favourites screen's views (layout to come with its issue). */
public final class FavoritesBinding {
    public EditText searchInput;
}
