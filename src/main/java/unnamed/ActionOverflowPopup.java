/*
 * Shows a menu popup for an overflow menu presenter in one of two modes, set by the constructor
 * used. Mode 1 shows the whole overflow menu at end gravity, and mode 0 shows a submenu. Both
 * constructors hand the presenter's popupPresenterCallback to the base class and to any popup that
 * already exists. On dismiss, each mode first clears the presenter field that tracks it and then
 * calls the base dismiss.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter.Callback;

import com.jalneno.lite.app.R;

public final class ActionOverflowPopup extends PopupHelperBase {
    public final int mode;
    public final OverflowMenuPresenter presenter;

    public ActionOverflowPopup(OverflowMenuPresenter menuPresenter, Context context, MenuBuilder menu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, menu, context, view, true);
        this.mode = 1;
        this.presenter = menuPresenter;
        this.dropDownGravity = Gravity.END;
        this.presenterCallback = menuPresenter.popupPresenterCallback;
        // The popup may not exist yet, so the callback is set on it only when it is non-null.
        Callback callback = (Callback) this.presenterCallback;
        ShownMenuPopup shownPopup = this.popup;
        if (shownPopup != null) {
            shownPopup.setPresenterCallback(callback);
        }
    }

    public ActionOverflowPopup(OverflowMenuPresenter menuPresenter, Context context, SubMenuModel subMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, subMenu, context, view, false);
        this.mode = 0;
        this.presenter = menuPresenter;
        // When bit 32 of the submenu item's flags is clear, the anchor moves to the overflow
        // button, or to the menu view if there is no button. When the bit is set, the passed view
        // stays the anchor.
        if ((subMenu.menuItem.flags & 32) != 32) {
            View overflowButton = menuPresenter.overflowButton;
            this.anchorView = overflowButton == null ? (View) menuPresenter.menuView : overflowButton;
        }
        this.presenterCallback = menuPresenter.popupPresenterCallback;
        Callback callback = (Callback) this.presenterCallback;
        ShownMenuPopup shownPopup = this.popup;
        if (shownPopup != null) {
            shownPopup.setPresenterCallback(callback);
        }
    }

    @Override // unnamed.PopupHelperBase
    public final void dismiss() {
        switch (this.mode) {
            case 0:
                OverflowMenuPresenter owner = this.presenter;
                // Clearing these lets the presenter see that no submenu popup is open.
                owner.actionButtonPopup = null;
                owner.openSubMenuId = 0;
                super.dismiss();
                break;
            default:
                OverflowMenuPresenter overflowOwner = this.presenter;
                MenuBuilder menu = overflowOwner.menu;
                if (menu != null) {
                    // close(true) closes the whole menu, parents included, not just this popup.
                    menu.close(true);
                }
                overflowOwner.overflowPopup = null;
                super.dismiss();
                break;
        }
    }
}
