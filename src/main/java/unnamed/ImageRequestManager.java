package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide {@link RequestManager} with the Glide instance and context its requests are built
 * with.
 */
public final class ImageRequestManager {
    /** Options that decode to a Bitmap. */
    public static final RequestOptions BITMAP_OPTIONS = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide loader;
    public final RequestManager manager;
    public final Context context;

    public ImageRequestManager(Glide loader, RequestManager manager) {
        this.loader = loader;
        this.manager = manager;
        // The context is read from the Glide instance once and kept.
        this.context = loader.getContext();
    }

    /** Cancels the target's load, if it has one, and frees what it holds. */
    public void clear(Target<?> target) {
        // A target with no request has nothing to clear, so the manager is called only when one is
        // set.
        Request request = target.getRequest();
        if (request != null) {
            this.manager.clear(target);
        }
    }
}
