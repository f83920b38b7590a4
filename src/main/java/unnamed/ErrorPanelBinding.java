/*
 * Holds the four views of the player error panel, passed in by whoever found them; the fields are
 * final, so a binding stays tied to one panel.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** The player's error panel (layout v3_player_error). */
public final class ErrorPanelBinding {
    public final MaterialButton closeErrorButton;
    public final MaterialButton retryButton;
    public final LinearLayout errorLayout;
    public final TextView errorMessage;

    public ErrorPanelBinding(MaterialButton closeErrorButton, MaterialButton retryButton, LinearLayout errorLayout, TextView errorMessage) {
        this.closeErrorButton = closeErrorButton;
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
        this.errorMessage = errorMessage;
    }
}
