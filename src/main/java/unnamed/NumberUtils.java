package unnamed;

import androidx.core.math.MathUtils;

/** Keeps a value within 0..max. */
public final class NumberUtils {
    private NumberUtils() {}

    public static int clamp(int value, int max) {
        return MathUtils.clamp(value, 0, max);
    }
}
