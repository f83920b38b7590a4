/*
 * Provides list lookups by key over the map held by the parent class, casting each stored value to
 * ImmutableList, and get never returns null.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

public class TypedValueMap extends AbstractTypedMap implements ListProvider {
    @Override
    public final ImmutableList get(Object key) {
        ImmutableList mappedValue = (ImmutableList) this.map.get(key);
        if (mappedValue == null) {
            // Missing keys map to the shared empty list
            mappedValue = ImmutableList.of();
        }
        return mappedValue;
    }

    /**
     * Passes the builder and size straight to the parent constructor.
     */
    public TypedValueMap(ImmutableMap.Builder builder, int size) {
        super(builder, size);
    }
}
