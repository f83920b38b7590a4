package unnamed;

import android.view.View;

/** Looks up a required view of an inflated layout (as ViewBindings.findChildViewById does). */
public final class ViewUtils {
    private ViewUtils() {}

    public static View findChildViewById(int id, View rootView) {
        // Unlike ViewBindings, this also matches rootView itself; it returns null when the id is
        // absent.
        return rootView.findViewById(id);
    }
}
