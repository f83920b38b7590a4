package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The remote web card's keys (kind 0 add stream, 1 my playlists, 2 my streams): on a remote, the
 * centre or Enter key opens the card's link as a click does.
 */
public final class KeyHandler implements View.OnKeyListener {
    public final AppCompatActivity activity;
    public final int kind;

    public KeyHandler(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            // Other keys return false, so the view's default handling, such as focus moves, still
            // runs.
            return false;
        }
        // Only key up clicks, so one press clicks once; key down is still consumed by returning
        // true.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
