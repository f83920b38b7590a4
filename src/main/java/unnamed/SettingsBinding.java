/*
 * Inflates the settings layout without a parent and gathers its switches, TV-mode option group,
 * version and cache-size texts and clear-cache button into public fields, so the screen reads and
 * wires them directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalneno.lite.app.R;

/** The settings screen's views (layout activity_settings). */
public final class SettingsBinding {
    public View root;
    /**
     * All six toggles are typed as CompoundButton, so any CompoundButton subclass in the layout
     * fits each field.
     */
    public CompoundButton afrSwitch, hwDecoderSwitch, autoFullscreenSwitch, tvModeSwitch, autoPlaySwitch, autoBootSwitch;
    /** The TV mode sub-options, shown while the TV mode switch is on. */
    public View tvModeOptions;
    public TextView versionInfo;
    public TextView cacheSizeView;
    public Button clearCacheButton;

    public static SettingsBinding inflate(LayoutInflater inflater) {
        SettingsBinding b = new SettingsBinding();
        // With a null parent and attachToRoot false, the root's own layout_ attributes are not
        // applied; the caller attaches root itself, for example through setContentView.
        View root = inflater.inflate(R.layout.activity_settings, null, false);
        b.root = root;
        b.afrSwitch = root.findViewById(R.id.switchAfr);
        b.hwDecoderSwitch = root.findViewById(R.id.switchHwDecoder);
        b.autoFullscreenSwitch = root.findViewById(R.id.switchAutoFullscreen);
        b.tvModeSwitch = root.findViewById(R.id.switchTvMode);
        b.autoPlaySwitch = root.findViewById(R.id.switchAutoPlay);
        b.autoBootSwitch = root.findViewById(R.id.switchAutoBoot);
        b.tvModeOptions = root.findViewById(R.id.tvModeOptions);
        b.versionInfo = root.findViewById(R.id.tvVersionInfo);
        b.cacheSizeView = root.findViewById(R.id.tvCacheSize);
        b.clearCacheButton = root.findViewById(R.id.btnClearCache);
        return b;
    }
}
