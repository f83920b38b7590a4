package unnamed;

import android.view.View;

/** The views of the my-playlists and my-streams screens (layouts to come with their issue). */
public final class WebCardBinding {
    /** Shown while the screen loads. */
    public View loadingView;
}
