/*
 * Holds what an anchored menu popup is built from (style attribute and resource, the menu,
 * context, anchor view and overflow flag) plus the popup currently shown, which dismiss closes
 * when one is present.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Shows a menu in a popup anchored to a view (AppCompat's MenuPopupHelper).
 */
public abstract class PopupHelperBase {
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final MenuBuilder menu;
    public final Context context;
    /**
     * Unlike the other constructor arguments this is not final, so the anchor can be replaced
     * after construction.
     */
    public View anchorView;
    public final boolean overflowOnly;
    public int dropDownGravity;
    public Object presenterCallback;
    /**
     * Null while no popup is shown; dismiss does nothing then.
     */
    public ShownMenuPopup popup;

    public PopupHelperBase(int popupStyleAttr, int popupStyleRes, MenuBuilder menu, Context context, View anchorView, boolean overflowOnly) {
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.menu = menu;
        this.context = context;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
    }

    /** Dismisses the popup if it is shown. */
    public void dismiss() {
        if (this.popup != null) {
            this.popup.dismiss();
        }
    }
}
