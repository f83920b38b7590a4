/*
 * Implements ContentInfoBuilder by forwarding each setter and build to a ContentInfoCompat.Builder
 * created in the constructor from the clip and source. target is typed Object, so every call casts
 * it back. Assigning anything else to this public field makes later calls throw
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * The payload builder used on API 31 and above; target holds the library builder.
 */
public final class ContentInfoBuilderApi31 implements ContentInfoBuilder {
    public Object target;

    public ContentInfoBuilderApi31(ClipData clip, int source) {
        this.target = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public final ContentInfoCompat build() {
        return ((ContentInfoCompat.Builder) this.target).build();
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        ((ContentInfoCompat.Builder) this.target).setLinkUri(linkUri);
    }

    @Override
    public final void setFlags(int flags) {
        ((ContentInfoCompat.Builder) this.target).setFlags(flags);
    }

    @Override
    public final void setExtras(Bundle extras) {
        ((ContentInfoCompat.Builder) this.target).setExtras(extras);
    }
}
