/*
 * Copies a font provider result's code and URI out of a FontInfo when built and keeps the FontInfo
 * too; FontLoader.fetchFonts builds one from the first font found.
 */
package unnamed;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/** The font file a font request found (androidx.core's FontsContractCompat.FontInfo). */
public final class FontFileResult {
    public final FontsContractCompat.FontInfo info;
    public final int statusCode;
    public final Uri uri;

    public FontFileResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.statusCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
