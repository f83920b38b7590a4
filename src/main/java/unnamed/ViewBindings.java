package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** androidx.viewbinding.ViewBindings.findChildViewById (the library is not on the classpath). */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first view with [id] below one of rootView's children, or null. */
    public static View findChildViewById(int id, View rootView) {
        // A plain view has no children, so nothing can match.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Only children are searched, so a match on rootView's own id is never returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
