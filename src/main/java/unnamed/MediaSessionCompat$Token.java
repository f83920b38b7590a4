package unnamed;

import android.media.session.MediaSession;

/**
 * androidx.media's MediaSessionCompat.Token: a platform session token, with its session binder
 * when known.
 */
public final class MediaSessionCompat$Token {
    public final MediaSession.Token token;
    public final CompatMediaSessionInterface session;

    public MediaSessionCompat$Token(MediaSession.Token token, CompatMediaSessionInterface session) {
        this.token = token;
        // The session may be null when its binder is not known.
        this.session = session;
    }
}
