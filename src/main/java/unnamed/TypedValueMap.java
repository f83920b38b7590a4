package unnamed;

import com.google.common.collect.ImmutableMap;

public class TypedValueMap extends AbstractTypedMap implements ListProvider {
    @Override
    public final TrackGroupList get(Object key) {
        TrackGroupList mappedValue = (TrackGroupList) this.map.get(key);
        if (mappedValue == null) {
            // Missing keys map to the shared empty list
            mappedValue = TrackGroupListImpl.EMPTY;
        }
        return mappedValue;
    }

    public TypedValueMap(ImmutableMap.Builder builder, int size) {
        super(builder, size);
    }
}
