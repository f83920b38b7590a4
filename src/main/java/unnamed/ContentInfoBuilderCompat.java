package unnamed;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/**
 * The payload builder used below API 31; clip and source are set before build.
 */
public final class ContentInfoBuilderCompat implements ContentInfoBuilder {
    public ClipData clip;
    public int source;

    @Override
    public final ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(this.clip, this.source).build();
    }
}
