package unnamed;

import com.bumptech.glide.util.Preconditions;

public abstract class ArgumentChecks {
    /** Glide's Preconditions.checkNotNull. */
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
