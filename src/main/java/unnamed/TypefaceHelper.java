/*
 * Copies the info out of each fetched font result into a FontInfo array and lets TypefaceCompat
 * build the typeface from it.
 */
package unnamed;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** androidx.core's TypefaceCompat: impl makes typefaces from fetched font files. */
public final class TypefaceHelper {
    public static final TypefaceFactory impl = (context, fonts, style) -> {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        // The null cancellation signal means the build cannot be cancelled.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    };

    private TypefaceHelper() {
    }
}
