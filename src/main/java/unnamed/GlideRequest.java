package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide {@link RequestBuilder} of bitmaps whose calls keep its own type.
 */
public final class GlideRequest extends RequestBuilder<Bitmap> {
    public GlideRequest(Glide glide, ImageRequestManager requestManager, Class<Bitmap> transcodeClass, Context context) {
        // Passes requestManager.manager, the RequestManager it wraps, to the base builder.
        super(glide, requestManager.manager, transcodeClass, context);
    }

    @Override
    public GlideRequest apply(BaseRequestOptions<?> options) {
        // Cast back so that chained calls keep the GlideRequest type.
        return (GlideRequest) super.apply(options);
    }

    @Override
    public GlideRequest load(Object model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * Starts the load of request into the target (this builder itself, as the callers pass it).
     */
    public Target<Bitmap> into(Target<Bitmap> target, GlideRequest request) {
        // Loads request, not this, into target, and returns target as it was given.
        request.into(target);
        return target;
    }
}
