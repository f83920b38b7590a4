package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content payload handed to a view's content receiver (ContentInfoCompat's builder).
 */
public interface ContentInfoBuilder {
    /**
     * Call the setters first; build uses whatever was set by then.
     */
    ContentInfoCompat build();

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
