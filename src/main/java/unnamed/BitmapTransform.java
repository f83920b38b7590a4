package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * A Glide {@link Transformation} of bitmaps.
 */
public interface BitmapTransform extends Transformation<Bitmap> {
}
