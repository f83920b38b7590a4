/*
 * Forwards a list item click in a dialog to the builder's click listener along with the item
 * position, then closes the dialog unless the builder is set for single choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogBuilder builder;
    public final DialogController controller;
    public DialogItemClickListener(DialogBuilder builder, DialogController controller) {
        this.builder = builder;
        this.controller = controller;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogInterface.OnClickListener listener = this.builder.itemClickListener;
        listener.onClick(this.controller.dialog, position);
        // In single-choice mode the dialog stays open after a pick.
        if (!this.builder.singleChoice) {
            this.controller.dialog.dismiss();
        }
    }
}
