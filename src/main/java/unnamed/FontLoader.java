package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads the emoji font that a font request names (emoji2's FontRequestMetadataLoader): callback is
 * told the outcome, under lock.
 */
public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public LoadCallback callback;

    public FontLoader(Context context, FontRequest request, LoadCallback callback) {
        // The application context, so the loader does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    /** Asks the font provider for the font; its status comes back with the first font file found. */
    public FontFileResult fetchFonts() throws PackageManager.NameNotFoundException {
        // A null CancellationSignal, so the fetch can't be cancelled once it has started.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        // Any status other than OK fails the load, and the message carries the code.
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        // A null or empty list fails separately; otherwise only the first font is used.
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontFileResult(fonts[0]);
    }

    /** Ends the load: no outcome is reported after this. */
    public void complete() {
        synchronized (this.lock) {
            // Cleared under the same lock that guards reporting, so no outcome gets through after
            // complete().
            this.callback = null;
        }
    }
}
