package unnamed;

import android.media.session.MediaSession;

/**
 * A media session's platform token, with its session binder when known.
 */
public final class SessionToken {
    public final MediaSession.Token token;
    /**
     * Null when the session binder is not known, so users of this field must check for null.
     */
    public final MediaSessionInterface session;

    public SessionToken(MediaSession.Token token, MediaSessionInterface session) {
        this.token = token;
        this.session = session;
    }
}
