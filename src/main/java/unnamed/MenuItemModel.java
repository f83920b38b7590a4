package unnamed;

/**
 * A menu item's id and flags (32: shown as an action).
 */
public final class MenuItemModel {
    public int itemId;
    /**
     * A bit set, so several flags can be held at once.
     */
    public int flags;
}
