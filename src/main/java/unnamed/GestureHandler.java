/*
 * Turns touch gestures from a GestureDetector into player actions by reading and writing state
 * held on the PlayerActivity. The single-tap, double-tap and drag callbacks first check the
 * activity's lock flag. Double-tap and drag positions fall into a left band below 30% of the root
 * width or a right band above 70%, and the middle band has no effect. onDown clears the volume
 * remainder, and drags update currentBrightness or volumeDragOffset. Each change reposts a hide
 * runnable on hideControlsHandler so the indicator's hide runs two seconds after the last change.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.math.MathUtils;
import androidx.media3.common.Player;

import com.jalneno.lite.app.PlayerActivity;

/**
 * Handles all touch gestures for the player.
 * 1. double-tap: Skip -10s / +20s.
 * 2. brightness drags on the left side.
 * 3. volume drags on the right side.
 * 4. single tap to show or hide controls, or the lock overlay while locked.
 */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    /**
     * All gesture state is read from and written to this activity, and the handler keeps none of
     * its own.
     */
    public final PlayerActivity activity;

    public GestureHandler(PlayerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        PlayerActivity playerActivity = activity;
        // Cleared at the start of each touch so a partial volume step left over from an earlier
        // drag does not count toward the next one. Returning true marks the down event as handled.
        playerActivity.volumeDragOffset = 0f;
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        PlayerActivity playerActivity = activity;
        if (playerActivity.controlsLocked) {
            // When locked, a tap only fades in the lock overlay
            playerActivity.binding.lockOverlay.setVisibility(View.VISIBLE);
            // Alpha is reset to 0 before animating to 1, so the 200 ms fade always starts from
            // fully transparent even if the overlay was still partly visible.
            playerActivity.binding.lockOverlay.setAlpha(0f);
            playerActivity.binding.lockOverlay.animate().alpha(1f).setDuration(200)
                .withEndAction(new DelayedRunnable(playerActivity, 3)).start();
        } else {
            // When unlocked, the tap toggles the controls: visible controls are hidden and hidden
            // ones are shown.
            if (playerActivity.controlsVisible) {
                playerActivity.hideOverlays();
            } else {
                playerActivity.showControls();
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        PlayerActivity playerActivity = activity;
        // Returning false leaves the double tap unhandled, so taps made while locked cannot seek.
        if (playerActivity.controlsLocked) return false;

        int w = playerActivity.binding.root.getWidth();

        // Bands are measured against the root view width. With a width of 1000 px, x below 300
        // seeks back, x above 700 seeks forward, and taps between them do nothing but still return
        // true.
        if (e.getX() < w * 0.3) {
            // Double-tap left -> -10 s
            Player p = PlayerManager.player;
            // The seek runs only when a player exists, while the toast shows either way.
            if (p != null) {
                p.seekTo(p.getCurrentPosition() - 10_000);
            }
            Toast.makeText(playerActivity, "<< 10s", Toast.LENGTH_SHORT).show();
        } else if (e.getX() > w * 0.7) {
            // Double-tap right -> +20 s
            long target = PlayerManager.getPlayer(playerActivity).getCurrentPosition() + 20_000;
            Player p = PlayerManager.player;
            if (p != null) {
                p.seekTo(target);
            }
            Toast.makeText(playerActivity, ">> 20s", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distX, float distY) {
        PlayerActivity playerActivity = activity;
        // Drags are ignored while locked or when the device reports no touchscreen feature, and
        // returning false leaves the scroll unhandled.
        if (playerActivity.controlsLocked || !playerActivity.getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
            return false;
        }

        int screenW = playerActivity.binding.root.getWidth();
        // Without the starting event no band can be chosen, so the scroll is consumed with no
        // effect.
        if (e1 == null) return true;

        // The band comes from where the drag started (e1), not from the current finger position,
        // so a drag begun on the left keeps adjusting brightness wherever it moves.
        if (e1.getX() < screenW * 0.3) {
            handleBrightnessScroll(distY);
        } else if (e1.getX() > screenW * 0.7) {
            handleVolumeScroll(distY);
        }
        return true;
    }

    /**
     * Adds the vertical drag, as a fraction of the root height, to the cached brightness and
     * applies it to the window. distY is the previous y minus the current y, so an upward drag is
     * positive and raises brightness.
     */
    private void handleBrightnessScroll(float distY) {
        PlayerActivity playerActivity = activity;
        Window win = playerActivity.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();

        // A negative cache means no brightness has been picked yet. The code takes the window's
        // value, and if that is also negative (the window follows the system setting) it starts
        // from 0.5.
        if (playerActivity.currentBrightness < 0f) {
            playerActivity.currentBrightness = lp.screenBrightness;
        }
        if (playerActivity.currentBrightness < 0f) {
            playerActivity.currentBrightness = 0.5f;
        }

        // Example: a root height of 2000 px and a distY of 100 give a delta of 0.05, so 0.50
        // becomes 0.55. A drag across the full height spans the whole range.
        float delta = distY / playerActivity.binding.root.getHeight();
        float bright = playerActivity.currentBrightness + delta;
        // The 0.01 floor keeps the cache positive, so it never falls back to the negative unset
        // state.
        if (bright < 0.01f) bright = 0.01f;
        if (bright > 1f)   bright = 1f;

        playerActivity.currentBrightness = bright;
        lp.screenBrightness = bright;
        playerActivity.getWindow().setAttributes(lp);

        ((LinearLayout) ((SideIndicatorsBinding) playerActivity.binding.sideIndicators).brightnessOverlay).setAlpha(1f);
        ((ProgressBar) ((SideIndicatorsBinding) playerActivity.binding.sideIndicators).brightnessBar).setProgress((int)(bright * 100));
        ((TextView) ((SideIndicatorsBinding) playerActivity.binding.sideIndicators).brightnessText).setText(
            ((int)(bright * 100)) + "%"
        );

        // Removing the callback before reposting restarts the 2 s countdown on every scroll event,
        // so the indicator hides 2 s after the last change rather than the first.
        Handler handler = playerActivity.hideControlsHandler;
        PlayerRunnable hideBr = playerActivity.hideBrightnessRunnable;
        handler.removeCallbacks(hideBr);
        handler.postDelayed(hideBr, 2000);
    }

    /**
     * Accumulates drag distance in volumeDragOffset, turns it into whole volume steps, and keeps
     * the remainder for later events.
     */
    private void handleVolumeScroll(float distY) {
        PlayerActivity playerActivity = activity;
        int maxVol = playerActivity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVol = playerActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        float screenH = playerActivity.binding.root.getHeight();
        playerActivity.volumeDragOffset += distY;

        // A full-height drag covers maxVol * 1.2 steps. Example: a height of 1800 px and a maxVol
        // of 15 give a stepHeight of 100, so an offset of 250 becomes 2 steps and 50 px is kept.
        float stepHeight = screenH / (maxVol * 1.2f);
        if (Math.abs(playerActivity.volumeDragOffset) >= stepHeight) {
            // The int cast truncates toward zero, so a downward offset of -250 gives -2 steps, and
            // the clamp keeps the result between 0 and maxVol.
            int steps = (int)(playerActivity.volumeDragOffset / stepHeight);
            int newVol = MathUtils.clamp(curVol + steps, 0, maxVol);
            // The indicator updates only when the clamped volume differs, so drags at 0 or at
            // maxVol use up steps silently. The percent uses integer math, so volume 7 of 15 shows
            // 46%.
            if (newVol != curVol) {
                // Flags 0 set the volume without showing the system volume UI or playing a sound.
                playerActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVol, 0);
                ((LinearLayout) ((SideIndicatorsBinding) playerActivity.binding.sideIndicators).volumeOverlay).setAlpha(1f);
                ((ProgressBar) ((SideIndicatorsBinding) playerActivity.binding.sideIndicators).volumeBar).setProgress(newVol * 100 / maxVol);
                ((TextView) ((SideIndicatorsBinding) playerActivity.binding.sideIndicators).volumeText).setText((newVol * 100 / maxVol) + "%");

                Handler handler = playerActivity.hideControlsHandler;
                PlayerRunnable hideV = playerActivity.hideVolumeRunnable;
                handler.removeCallbacks(hideV);
                handler.postDelayed(hideV, 2000);
            }
            // Java's % keeps the offset's sign, so -250 with a step of 100 leaves -50 and the drag
            // direction carries into the next event.
            playerActivity.volumeDragOffset = playerActivity.volumeDragOffset % stepHeight;
        }
    }
}
