package unnamed;

import com.google.common.base.MoreObjects;

/** Guava's MoreObjects.toStringHelper under the name the code uses. */
public final class ObjectDescribers {
    public static ObjectDescriber describerFor(Object self) {
        return new ObjectDescriber(MoreObjects.toStringHelper(self));
    }
}
