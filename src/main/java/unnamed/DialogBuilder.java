package unnamed;

import android.content.DialogInterface;

/**
 * What an alert dialog is built from: the list item click listener and whether the list is
 * single-choice.
 */
public final class DialogBuilder {
    public DialogInterface.OnClickListener itemClickListener;
    /**
     * false unless set, so the list is plain by default.
     */
    public boolean singleChoice;
}
