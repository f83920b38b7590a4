package unnamed;

public interface MenuModeListener {

    /**
     * Called with the MenuBuilderModel whose menu state has just changed.
     */
    void onMenuStateChanged(MenuBuilderModel menuBuilder);
}
