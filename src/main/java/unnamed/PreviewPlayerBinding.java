package unnamed;

import android.widget.TextView;

/** The preview screen's views (layout to come with its issue). */
public final class PreviewPlayerBinding {
    public TextView statusText;
}
