/*
 * Closes the dialog it was made with whenever its button is clicked.
 */
package unnamed

import android.content.DialogInterface
import android.view.View

/** A dialog's Later / Close button. */
class DismissClickListener(private val dialog: DialogInterface, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
