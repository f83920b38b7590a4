package unnamed;

/** Told when a menu closes or a sub-menu opens (AppCompat's MenuPresenter.Callback). */
public interface MenuCallback {
    void onMenuClosed(OptionsMenu menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(OptionsMenu subMenu);
}
