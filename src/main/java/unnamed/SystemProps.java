package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * kotlinx.coroutines' systemProp(name, default), in the argument order the code uses; the mask
 * (12) marks the minimum and maximum as left at their defaults, 1 and Int.MAX_VALUE.
 */
public final class SystemProps {
    public static int systemProp(int defaultValue, int defaultsMask, String propertyName) {
        // defaultsMask is ignored; the minimum and maximum are always 1 and Integer.MAX_VALUE.
        return SystemPropsKt.systemProp(propertyName, defaultValue, 1, Integer.MAX_VALUE);
    }
}
