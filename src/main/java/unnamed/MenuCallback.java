package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told when a menu closes or a sub-menu opens (AppCompat's MenuPresenter.Callback). */
public interface MenuCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    /**
     * Returning true tells the caller the sub-menu was handled.
     */
    boolean onOpenSubMenu(MenuBuilder subMenu);
}
