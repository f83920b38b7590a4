package unnamed;

import android.content.Context;
import android.media.session.MediaController;

/**
 * androidx.media's platform-backed media controller; platformController is the platform controller.
 */
public class CompatMediaControllerImpl {
    public final MediaController platformController;

    public CompatMediaControllerImpl(Context context, MediaSessionCompat$Token sessionToken) {
        // Built from the platform token inside sessionToken; a null sessionToken throws
        // NullPointerException here.
        this.platformController = new MediaController(context, sessionToken.token);
    }
}
