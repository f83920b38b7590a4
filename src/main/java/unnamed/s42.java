package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

/**
 * The Glide request a target holds, with the Glide target it was started for.
 */
public final class s42 {
    public final Request request;
    public final Target target;

    public s42(Request request, Target target) {
        this.request = request;
        this.target = target;
    }
}
