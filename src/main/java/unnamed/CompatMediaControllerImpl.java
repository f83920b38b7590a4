package unnamed;

import android.content.Context;
import android.media.session.MediaController;

/**
 * androidx.media's platform-backed media controller; a is the platform controller.
 */
public class CompatMediaControllerImpl {
    public final MediaController a;

    public CompatMediaControllerImpl(Context context, MediaSessionCompat$Token sessionToken) {
        this.a = new MediaController(context, sessionToken.token);
    }
}
