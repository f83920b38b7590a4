package unnamed;

import android.view.MenuItem;

/**
 * Receives item clicks and menu mode changes from a MenuBuilderModel.
 */
public interface ActionMenuCallback {

    boolean onMenuItemClicked(MenuBuilderModel menuBuilder, MenuItem menuItem);

    void onMenuModeChanged(MenuBuilderModel menuBuilder);
}
