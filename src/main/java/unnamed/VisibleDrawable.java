package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable an indicator animates while it is visible.
 */
public abstract class VisibleDrawable extends Drawable {
}
