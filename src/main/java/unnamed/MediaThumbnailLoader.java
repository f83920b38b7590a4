/*
 * Reads MediaStore image thumbnails: queryThumbnail asks the thumbnails table for the _data column
 * of the row whose image_id is the URI's last path segment. The same object also produces a
 * ContentUriFetcher for a URI and a LocalUriLoader that wraps this instance.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Queries image thumbnails through a {@link ContentResolver}. */
public final class MediaThumbnailLoader implements ThumbnailQuerySource, ModelLoaderProvider, UriFetcherFactory {

  /**
   * Only the _data column is requested, so returned cursors hold that single column.
   */
  public static final String[] PROJECTION = {"_data"};

  public final ContentResolver resolver;

  public MediaThumbnailLoader(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public Cursor queryThumbnail(Uri uri) {
    // The last path segment is taken as the image id; a URI ending in /42 selects image_id 42.
    String[] selectionArgs = {uri.getLastPathSegment()};
    Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
    // ContentResolver.query may return null, so callers must handle a null cursor.
    return resolver.query(thumbnailsUri, PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
  }

  @Override
  public Fetcher createFetcher(Uri uri) {
    return new ContentUriFetcher(1, uri, resolver);
  }

  @Override
  public DataLoader build(MultiModelLoaderFactory factory) {
    return new LocalUriLoader(this);
  }
}
