package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The name the presenter callback uses for AppCompat's MenuBuilder. */
public class OptionsMenu extends MenuBuilder {
    public OptionsMenu(Context context) {
        super(context);
    }
}
