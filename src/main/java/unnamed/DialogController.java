package unnamed;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Holds the dialog that an alert controller drives.
 */
public final class DialogController {
    /**
     * Null until assigned.
     */
    public AppCompatDialog dialog;
}
