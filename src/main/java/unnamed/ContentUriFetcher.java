package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Fetches a content uri through a resolver; kind 1 reads it as a stream.
 */
public final class ContentUriFetcher implements Fetcher {
    /**
     * Fixed at construction, so a fetcher always reads its uri the same way.
     */
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public ContentUriFetcher(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }
}
