/*
 * Holds the player's bottom control bar views. The caller passes eighteen views it has already
 * found in the layout, and the constructor looks up three more itself. Every field is final, so
 * one binding stays tied to one inflated bar, and a rebuilt bar needs a new binding.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.jalneno.lite.app.R;

/** The player's bottom control bar (layout v3_bottom_bar). */
public final class BottomBarBinding {
    public final ConstraintLayout controlsRoot;
    public final ImageView aspectButton;
    public final ImageView favoriteButton;
    public final ImageView seekForwardButton;
    public final ImageView lockButton;
    public final ImageView channelButton;
    public final ImageView nextButton;
    public final ImageView numpadButton;
    public final ImageView prevButton;
    public final ImageView qualityButton;
    public final ImageView seekBackButton;
    public final MaterialCardView centerButton;
    public final HorizontalScrollView streamLinksRow;
    public final ImageView playPauseButton;
    public final LinearLayout streamLinksContainer;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final AppCompatSeekBar seekBar;
    /**
     * These three are plain Views that are not passed in; the constructor finds them by id under
     * controlsRoot, so their concrete widget type does not matter here.
     */
    public final View audioButton;
    public final View subtitleButton;
    public final View chatButton;

    /**
     * Arguments are stored one to one in a fixed order. Swapping two of the same type, such as
     * prevButton and nextButton, still compiles but wires the wrong control.
     */
    public BottomBarBinding(ConstraintLayout controlsRoot, ImageView aspectButton, ImageView favoriteButton, ImageView seekForwardButton, ImageView lockButton, ImageView channelButton, ImageView nextButton, ImageView numpadButton, ImageView prevButton, ImageView qualityButton, ImageView seekBackButton, MaterialCardView centerButton, HorizontalScrollView streamLinksRow, ImageView playPauseButton, LinearLayout streamLinksContainer, TextView currentTimeText, TextView durationText, AppCompatSeekBar seekBar) {
        this.controlsRoot = controlsRoot;
        this.aspectButton = aspectButton;
        this.favoriteButton = favoriteButton;
        this.seekForwardButton = seekForwardButton;
        this.lockButton = lockButton;
        this.channelButton = channelButton;
        this.nextButton = nextButton;
        this.numpadButton = numpadButton;
        this.prevButton = prevButton;
        this.qualityButton = qualityButton;
        this.seekBackButton = seekBackButton;
        this.centerButton = centerButton;
        this.streamLinksRow = streamLinksRow;
        this.playPauseButton = playPauseButton;
        this.streamLinksContainer = streamLinksContainer;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.seekBar = seekBar;
        // These lookups run only after controlsRoot is stored. findViewById searches controlsRoot
        // and its descendants and returns null when the layout has no such id, so these three
        // fields can be null.
        this.audioButton = controlsRoot.findViewById(R.id.btn_v3_audio);
        this.subtitleButton = controlsRoot.findViewById(R.id.btn_v3_subtitles);
        this.chatButton = controlsRoot.findViewById(R.id.btn_v3_chat);
    }
}
