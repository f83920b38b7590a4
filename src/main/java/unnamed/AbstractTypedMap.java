package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Guava ImmutableMultimap: the map from each key to its values, and the number of values. */
public abstract class AbstractTypedMap {
    public final Map map;
    public final int size;

    public AbstractTypedMap(ImmutableMap.Builder<Object, Object> builder, int size) {
        this.map = builder.buildOrThrow();
        this.size = size;
    }
}
