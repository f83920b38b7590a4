package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A sub-menu (AppCompat's SubMenuBuilder): the menu it opens from and the item that opens it. */
public class OptionsSubMenu extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItemModel item;

    public OptionsSubMenu(Context context, MenuBuilder parentMenu, MenuItemModel item) {
        // The sub-menu is a full MenuBuilder of its own; parentMenu and item only link it back.
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
