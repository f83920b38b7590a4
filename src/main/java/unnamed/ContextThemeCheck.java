package unnamed;

import android.content.Context;

import androidx.appcompat.widget.TintContextWrapper;

public abstract class ContextThemeCheck {
    /** AppCompat's TintContextWrapper.wrap, for a widget's context before it is built. */
    public static Context checkContext(Context context) {
        return TintContextWrapper.wrap(context);
    }
}
