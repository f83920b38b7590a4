package unnamed;

import android.content.Context;

/**
 * androidx.media's media controller used on API 29 and above.
 */
public final class CompatMediaControllerImplApi29 extends CompatMediaControllerImpl {
    public CompatMediaControllerImplApi29(Context context, MediaSessionCompat$Token sessionToken) {
        // Adds nothing; the parent builds the platform controller from the token.
        super(context, sessionToken);
    }
}
