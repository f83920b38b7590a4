package unnamed;

import android.view.View;

/** The add-stream screen's views (layout to come with its issue). */
public final class AddStreamBinding {
    /** Shown while the screen loads. */
    public View loadingCard;
}
