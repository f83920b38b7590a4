package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuModeListener {

    /**
     * Called with the MenuBuilder whose menu state has just changed.
     */
    void onMenuStateChanged(MenuBuilder menuBuilder);
}
