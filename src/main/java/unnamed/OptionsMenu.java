package unnamed;

import android.content.Context;

/** The name the presenter callback uses for AppCompat's MenuBuilder. */
public class OptionsMenu extends MenuModel {
    public OptionsMenu(Context context) {
        super(context);
    }
}
