package unnamed;

import java.util.Objects;

/** java.util.Objects.equals under the name the code uses. */
public final class ThreadContextState {
    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
