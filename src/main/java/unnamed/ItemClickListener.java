/*
 * Handles list item clicks for two kinds of owner. Kind 0 moves a SpinnerDialog's list to the
 * tapped row, forwards the tap to that list's own listener and closes the dialog. Any other kind
 * commits a choice from a DropdownTextView's popup: the item is turned into display text, the text
 * view's own listener is called with the popup list as parent, and the popup is dismissed last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener
{
    // Selects which list this listener handles
    public final int kind;
    /**
     * This is a SpinnerDialog for kind 0 and a DropdownTextView for every other kind.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then kind.
     */
    public ItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int kind = this.kind;
        int index = position;
        View selectedView = view;
        long itemId = id;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                final SpinnerDialog spinnerDialog = (SpinnerDialog) obj;
                spinnerDialog.listView.setSelection(index);
                // performItemClick runs only when the list has a listener, but the dialog is
                // dismissed either way.
                if (spinnerDialog.listView.getOnItemClickListener() != null) {
                    spinnerDialog.listView.performItemClick(selectedView, index, spinnerDialog.adapter.getItemId(index));
                }
                spinnerDialog.dismiss();
                return;
            }
            default: {
                final DropdownTextView textView = (DropdownTextView) obj;
                final PopupHolder popupHolder = textView.popupHolder;
                // A negative position means no row was given, so the popup's selected item is used
                // while it is showing, and null is passed to toDisplayText otherwise.
                textView.setText(DropdownTextView.toDisplayText(textView,
                        (index < 0) ? (!popupHolder.window.isShowing() ? null : popupHolder.list.getSelectedItem()) : textView.getAdapter().getItem(index)), false);
                final AdapterView.OnItemClickListener userListener = textView.getOnItemClickListener();
                if (userListener != null) {
                    // Fall back to the popup's current selection when no concrete item was clicked
                    if (selectedView == null || index < 0) {
                        if (!popupHolder.window.isShowing()) {
                            selectedView = null;
                        }
                        else {
                            selectedView = popupHolder.list.getSelectedView();
                        }
                        // With the popup hidden, the fallback is position -1 and id
                        // Long.MIN_VALUE, which are AdapterView's invalid position and invalid row
                        // id.
                        index = (!popupHolder.window.isShowing() ? -1 : popupHolder.list.getSelectedItemPosition());
                        if (!popupHolder.window.isShowing()) {
                            itemId = Long.MIN_VALUE;
                        }
                        else {
                            itemId = popupHolder.list.getSelectedItemId();
                        }
                    }
                    userListener.onItemClick(popupHolder.list, selectedView, index, itemId);
                }
                // Dismissal comes after the listener so that the isShowing checks above still see
                // the open popup.
                popupHolder.dismiss();
                return;
            }
        }
    }
}
