package unnamed;

import com.google.common.base.Preconditions;

/** Guava's Preconditions under the name the code uses. */
public final class Checks {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
