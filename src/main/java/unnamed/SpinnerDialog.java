package unnamed;

import android.widget.ListAdapter;
import android.widget.ListView;

/** AppCompatSpinner's dropdown popup as ItemClickListener kind 0 uses it (library shell). */
public abstract class SpinnerDialog {
    public ListView listView;
    public ListAdapter adapter;

    /**
     * Closes the popup, for example once an item has been picked.
     */
    public abstract void dismiss();
}
