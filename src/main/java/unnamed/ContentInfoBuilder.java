package unnamed;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content payload handed to a view's content receiver.
 */
public interface ContentInfoBuilder {
    ContentInfoCompat build();
}
