package unnamed;

import android.view.View;

/**
 * One of the player's two side panels, filled by PlayerActivityBinding.inflate. The channel browser
 * and the more-options card share the field names; each panel stores different views in them, so
 * readers cast to what that panel holds.
 */
public final class PanelBinding {
    /**
     * Every field is typed View, so readers cast; a cast to the other panel's type throws
     * ClassCastException.
     */
    public View searchCard;
    public View searchIcon;
    public View viewModeButton;
    public View chipGroup;
    public View chipScroll;
    public View searchInput;
    public View list;
    public View tabLeft;
    public View tabRight;
}
