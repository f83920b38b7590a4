package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The name the menu callbacks use for AppCompat's {@link MenuBuilder}.
 */
public class MenuBuilderModel extends MenuBuilder {
    public MenuBuilderModel(Context context) {
        super(context);
    }
}
