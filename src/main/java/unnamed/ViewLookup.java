package unnamed;

import android.view.View;

/** androidx.viewbinding's ViewBindings.findChildViewById (absent here): the view with the id below root. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findViewById(int id, View root) {
        return root.findViewById(id);
    }
}
