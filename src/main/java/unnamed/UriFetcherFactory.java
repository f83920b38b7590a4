package unnamed;

import android.net.Uri;

/**
 * Makes the fetcher for one local uri.
 */
public interface UriFetcherFactory {
    Fetcher buildFetcher(Uri uri);
}
