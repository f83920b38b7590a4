/*
 * Implements ContentInfoBuilder by storing flags, link uri and extras in fields, and creates a
 * ContentInfoCompat.Builder only when build is called. clip and source have no setter here, so
 * they must be assigned directly before build. The setters may be called in any order.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The payload builder used below API 31; clip and source are set before build.
 */
public final class ContentInfoBuilderCompat implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public final ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(this.clip, this.source)
                .setFlags(this.flags)
                .setLinkUri(this.linkUri)
                .setExtras(this.extras)
                .build();
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public final void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
