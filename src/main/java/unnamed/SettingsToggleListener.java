/*
 * Saves a settings switch to shared preferences, picking the key and store from the toggle id
 * fixed at construction. Ids 0, 4 and 5 write player preferences and show a short toast; ids 1 to
 * 3 write view-mode preferences, and id 1 also shows or hides the TV-mode options panel. The owner
 * must be the settings activity, and the manager and binding that a branch uses must be set before
 * the switch fires.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.jalneno.lite.app.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged and never changes, so one instance serves one switch.
     */
    public final int toggleId;
    /**
     * The SettingsActivity (ids 0 to 5; any other id does nothing).
     */
    public final KeyEvent.Callback owner;

    public SettingsToggleListener(KeyEvent.Callback owner, int toggleId) {
        this.toggleId = toggleId;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch reads its manager from the activity when the switch changes, not at
        // construction, so the listener can be created before the managers are set.
        switch (this.toggleId) {
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                PlayerPrefsManager playerPrefsManager = settingsActivity.playerPrefsManager;
                if (playerPrefsManager == null) {
                    // Throws an uninitialized-property exception; the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedProperty("playerPrefsManager");
                    throw null;
                }
                ((SharedPreferences) playerPrefsManager.prefs).edit().putBoolean("key_hw_decoder_enabled", isChecked).apply();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(settingsActivity, isChecked ? "HW Decoder Enabled" : "HW Decoder Disabled", 0).show();
                break;
            case 5:
                SettingsActivity settingsActivity2 = (SettingsActivity) this.owner;
                PlayerPrefsManager playerPrefsManager2 = settingsActivity2.playerPrefsManager;
                if (playerPrefsManager2 == null) {
                    Intrinsics.throwUninitializedProperty("playerPrefsManager");
                    throw null;
                }
                ((SharedPreferences) playerPrefsManager2.prefs).edit().putBoolean("key_auto_fullscreen_enabled", isChecked).apply();
                Toast.makeText(settingsActivity2, isChecked ? "Auto Fullscreen Enabled" : "Auto Fullscreen Disabled", 0).show();
                break;
            case 1:
                SettingsActivity settingsActivity3 = (SettingsActivity) this.owner;
                ViewModeManager viewModeManager = settingsActivity3.viewModeManager;
                if (viewModeManager == null) {
                    Intrinsics.throwUninitializedProperty("viewModeManager");
                    throw null;
                }
                ((SharedPreferences) viewModeManager.prefs).edit().putBoolean("tv_mode_master", isChecked).apply();
                SettingsBinding settingsBinding = settingsActivity3.binding;
                if (settingsBinding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so turning TV mode off removes its
                    // sub-options from the layout. The preference is saved before the binding
                    // check, so a missing binding still leaves the new value stored.
                    settingsBinding.tvModeOptions.setVisibility(isChecked ? 0 : 8);
                    break;
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            case 2:
                ViewModeManager viewModeManager2 = ((SettingsActivity) this.owner).viewModeManager;
                if (viewModeManager2 == null) {
                    Intrinsics.throwUninitializedProperty("viewModeManager");
                    throw null;
                }
                ((SharedPreferences) viewModeManager2.prefs).edit().putBoolean("tv_mode_autoplay", isChecked).apply();
                break;
            case 3:
                ViewModeManager viewModeManager3 = ((SettingsActivity) this.owner).viewModeManager;
                if (viewModeManager3 == null) {
                    Intrinsics.throwUninitializedProperty("viewModeManager");
                    throw null;
                }
                ((SharedPreferences) viewModeManager3.prefs).edit().putBoolean("tv_mode_autoboot", isChecked).apply();
                break;
            case 0:
                SettingsActivity settingsActivity4 = (SettingsActivity) this.owner;
                PlayerPrefsManager playerPrefsManager3 = settingsActivity4.playerPrefsManager;
                if (playerPrefsManager3 == null) {
                    Intrinsics.throwUninitializedProperty("playerPrefsManager");
                    throw null;
                }
                ((SharedPreferences) playerPrefsManager3.prefs).edit().putBoolean("key_afr_enabled", isChecked).apply();
                Toast.makeText(settingsActivity4, isChecked ? "Auto-Frame Rate (AFR) Enabled" : "Auto-Frame Rate (AFR) Disabled", 0).show();
                break;
        }
    }
}
