package unnamed;

import com.google.common.base.Preconditions;

/** Guava's Preconditions under the name the code uses. */
public final class Checks {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** protobuf's Internal.checkNotNull: the same null check with the name as the message. */
    public static <T> T notNull(T reference, String name) {
        return Preconditions.checkNotNull(reference, name);
    }
}
