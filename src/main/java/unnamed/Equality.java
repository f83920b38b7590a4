package unnamed;

import com.google.common.base.Objects;

/** Guava's Objects.equal under the name the code uses. */
public final class Equality {
    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
