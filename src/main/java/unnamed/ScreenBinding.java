/*
 * Holds the three views of one slot layout, looked up once by id from the slot's root so callers
 * reach them as plain fields.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.jalneno.lite.app.R;

/** The views of one multi-screen slot (layout item_multi_screen_slot). */
public final class ScreenBinding {
    public View root;
    public PlayerView playerView;
    /** Shown while the slot's channel loads. */
    public ProgressBar progressBar;
    public TextView label;

    /**
     * An id absent from root's hierarchy leaves its field null; nothing here checks for that.
     */
    public static ScreenBinding bind(View root) {
        ScreenBinding b = new ScreenBinding();
        b.root = root;
        b.playerView = root.findViewById(R.id.slotPlayerView);
        b.progressBar = root.findViewById(R.id.slotProgress);
        b.label = root.findViewById(R.id.slotLabel);
        return b;
    }
}
