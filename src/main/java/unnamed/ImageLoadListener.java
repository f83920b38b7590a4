/*
 * Callback pair for image loading: a reset notice and a delivered bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageLoadListener {

    void onReset();

    void onLoaded(ImageTarget imageTarget, Bitmap image);
}
