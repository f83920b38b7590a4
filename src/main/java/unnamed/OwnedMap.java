package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Guava AbstractMapBasedMultimap.AsMap: a view of the owner's backing map. */
public class OwnedMap extends AbstractMap {
    public final transient Map delegate;

    public OwnedMap(MapOwner owner, Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set entrySet() {
        // Entries come straight from delegate, so a removal through this set changes the backing
        // map.
        return delegate.entrySet();
    }
}
