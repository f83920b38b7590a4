package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/** MaterialAutoCompleteTextView as ItemClickListener's default kind uses it (library shell). */
public class DropdownTextView extends AutoCompleteTextView {
    public PopupHolder popupHolder;

    public DropdownTextView(Context context) {
        super(context);
    }

    /** The text shown for a selected item. */
    public static CharSequence toDisplayText(DropdownTextView textView, Object item) {
        // convertSelectionToString is protected; this static helper in the subclass is how outside
        // code reaches it.
        return textView.convertSelectionToString(item);
    }
}
