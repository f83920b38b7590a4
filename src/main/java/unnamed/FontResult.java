/*
 * Holds either a loaded Typeface with result 0, or no typeface with an int result.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResult {

    public final Typeface typeface;

    public final int result;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
