/*
 * Plain fields with no inflation of their own: each reference stays null until it is assigned, so
 * readers must run after the owning binding fills them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The player's top bar (layout v3_top_bar), filled by PlayerActivityBinding.inflate. */
public final class TopBarBinding {
    public ConstraintLayout controlBar;
    public TextView resolutionText;
    public TextView codecText;
    public ImageView backButton;
    public ImageView closeButton;
    public ImageView netGlobeIcon;
    public TextView clockText;
    public TextView dataUsedText;
    public TextView netSpeedText;
    public TextView titleText;
}
