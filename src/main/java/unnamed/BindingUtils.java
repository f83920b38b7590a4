package unnamed;

import android.view.View;

/** ViewUtils.findChildViewById under another name the code uses. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewUtils.findChildViewById(id, rootView);
    }
}
