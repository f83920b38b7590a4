/*
 * Tells whether an object is a platform MediaSession.Token, using an instanceof check.
 */
package unnamed;

import android.media.session.MediaSession;

public abstract class CompatUtil {
    public static boolean isMediaSessionToken(Object token) {
        return token instanceof MediaSession.Token;
    }
}
