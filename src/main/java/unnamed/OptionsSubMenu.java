package unnamed;

import android.content.Context;

/** A sub-menu (AppCompat's SubMenuBuilder): the menu it opens from and the item that opens it. */
public class OptionsSubMenu extends OptionsMenu {
    public final OptionsMenu parentMenu;
    public final MenuItemModel item;

    public OptionsSubMenu(Context context, OptionsMenu parentMenu, MenuItemModel item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
