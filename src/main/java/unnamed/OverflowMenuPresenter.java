package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Presents a menu's actions and its overflow (AppCompat's ActionMenuPresenter): the popups it has
 * open and what they anchor to.
 */
public class OverflowMenuPresenter {
    public MenuBuilder menu;
    public View overflowButton;
    public Object menuView;
    public Object popupPresenterCallback;
    public ActionOverflowPopup overflowPopup;
    public ActionOverflowPopup actionButtonPopup;
    /**
     * openSubMenuId starts at 0 and the other fields start null until they are set.
     */
    public int openSubMenuId;
}
