package unnamed;

import android.content.Context;

/**
 * The media controller used on API 29 and above.
 */
public final class MediaControllerImplApi29 extends MediaControllerImpl {
    /**
     * Adds nothing; it is built exactly as the base class is.
     */
    public MediaControllerImplApi29(Context context, SessionToken sessionToken) {
        super(context, sessionToken);
    }
}
