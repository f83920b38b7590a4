/*
 * Inflates the blocked screen's layout once and keeps direct references to its status texts,
 * action and submit buttons, and the email, phone and message inputs, so callers can read and wire
 * them without repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalneno.lite.app.R;

/** The blocked screen's views (layout activity_blocked). */
public final class BlockedBinding {
    public View root;
    public TextView statusView;
    public TextView messageView;
    public TextView adminNoteView;
    public Button actionButton;
    public Button btnSubmitUnblock;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText messageInput;

    public static BlockedBinding inflate(LayoutInflater inflater) {
        BlockedBinding b = new BlockedBinding();
        // The layout is inflated with no parent and not attached, so the caller must place root
        // itself, for example as the activity's content view.
        View root = inflater.inflate(R.layout.activity_blocked, null, false);
        b.root = root;
        b.statusView = root.findViewById(R.id.tvStatus);
        b.messageView = root.findViewById(R.id.tvMessage);
        b.adminNoteView = root.findViewById(R.id.tvAdminNote);
        b.actionButton = root.findViewById(R.id.btnAction);
        b.btnSubmitUnblock = root.findViewById(R.id.btnSubmitUnblock);
        b.emailInput = root.findViewById(R.id.etEmail);
        b.phoneInput = root.findViewById(R.id.etPhone);
        b.messageInput = root.findViewById(R.id.etUnblockMessage);
        return b;
    }
}
