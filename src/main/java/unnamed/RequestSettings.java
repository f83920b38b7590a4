package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's {@link RequestOptions}, with the no-argument switches and the transform the frame
 * loader calls.
 */
public final class RequestSettings extends RequestOptions {
    public RequestSettings useAnimationPool() {
        return (RequestSettings) useAnimationPool(true);
    }

    public RequestSettings skipMemoryCache() {
        return (RequestSettings) skipMemoryCache(true);
    }

    /** A required transformation fails a load it can't apply to; an optional one is skipped. */
    public RequestSettings transform(Transformation<Bitmap> transformation, boolean isRequired) {
        Transformation<Bitmap> bitmapTransformation = transformation;
        return (RequestSettings) (isRequired ? transform(bitmapTransformation) : optionalTransform(bitmapTransformation));
    }
}
