package unnamed;

/**
 * A menu item's flags (32: shown as an action).
 */
public final class MenuItemModel {
    public int flags;
}
