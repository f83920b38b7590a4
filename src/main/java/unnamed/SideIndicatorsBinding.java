/*
 * Groups the brightness and volume indicator views, an overlay, bar and text for each, as final
 * fields set once from views the caller found.
 */
package unnamed;

import android.view.View;

/** The brightness and volume indicators at the player's sides (layout v3_side_indicators). */
public final class SideIndicatorsBinding {
    public final View brightnessOverlay;
    public final View volumeOverlay;
    public final View brightnessBar;
    public final View volumeBar;
    public final View brightnessText;
    public final View volumeText;

    /**
     * Arguments come in pairs, brightness before volume: overlays, then bars, then texts.
     */
    public SideIndicatorsBinding(View brightnessOverlay, View volumeOverlay, View brightnessBar, View volumeBar, View brightnessText, View volumeText) {
        this.brightnessOverlay = brightnessOverlay;
        this.volumeOverlay = volumeOverlay;
        this.brightnessBar = brightnessBar;
        this.volumeBar = volumeBar;
        this.brightnessText = brightnessText;
        this.volumeText = volumeText;
    }
}
