package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The popup a menu is shown in.
 */
public abstract class ShownMenuPopup {
    /**
     * MenuPresenter.Callback is told when the menu closes and when a sub-menu opens.
     */
    public abstract void setPresenterCallback(MenuPresenter.Callback callback);

    public abstract void dismiss();
}
