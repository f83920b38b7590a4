package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

public abstract class ViewEmojiInstaller {
    /** Checks that the view's context has an AppCompat theme, as AppCompat widgets need. */
    public static void install(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
