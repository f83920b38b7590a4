package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Makes a typeface from fetched font files (androidx.core's TypefaceCompat implementation). */
public interface TypefaceFactory {
    /**
     * style is a Typeface style constant, such as Typeface.BOLD.
     */
    Typeface createFromFontInfo(Context context, FontFileResult[] fonts, int style);
}
