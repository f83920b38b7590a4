package unnamed;

import android.content.Context;
import android.media.session.MediaController;

/**
 * A media controller on the platform controller for a session token.
 */
public class MediaControllerImpl {
    public final MediaController controllerFwk;

    public MediaControllerImpl(Context context, SessionToken sessionToken) {
        // The platform controller is made at once from the token's platform token.
        this.controllerFwk = new MediaController(context, sessionToken.token);
    }
}
