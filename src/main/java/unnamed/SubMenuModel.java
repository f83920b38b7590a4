package unnamed;

import android.content.Context;

/**
 * A sub-menu, opened from one item of its parent menu.
 */
public class SubMenuModel extends MenuModel {
    public final MenuItemModel menuItem;

    public SubMenuModel(Context context, MenuItemModel menuItem) {
        super(context);
        this.menuItem = menuItem;
    }
}
