package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A sub-menu, opened from one item of its parent menu.
 */
public class SubMenuModel extends MenuBuilder {
    /**
     * The item in the parent menu that this sub-menu hangs from; it is fixed at construction.
     */
    public final MenuItemModel menuItem;

    public SubMenuModel(Context context, MenuItemModel menuItem) {
        super(context);
        this.menuItem = menuItem;
    }
}
