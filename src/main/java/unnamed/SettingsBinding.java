package unnamed;

import android.widget.TextView;

/** The settings screen's views (layout to come with its issue). */
public final class SettingsBinding {
    public TextView versionInfo;
    public TextView cacheSizeView;
}
