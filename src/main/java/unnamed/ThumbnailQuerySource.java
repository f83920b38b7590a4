package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Finds the thumbnail rows for a media uri.
 */
public interface ThumbnailQuerySource {
    Cursor queryThumbnail(Uri uri);
}
