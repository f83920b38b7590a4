package unnamed;

import android.widget.ListView;
import android.widget.PopupWindow;

/** The list popup of a DropdownTextView: its window and its list (library shell). */
public abstract class PopupHolder {
    public PopupWindow window;
    public ListView list;

    /**
     * Closing the window is left to each subclass.
     */
    public abstract void dismiss();
}
