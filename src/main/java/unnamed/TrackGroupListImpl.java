package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.List;

/** A TrackGroupList over a Guava ImmutableList; EMPTY is the shared empty list. */
public final class TrackGroupListImpl extends AbstractList implements TrackGroupList {
    public static final TrackGroupListImpl EMPTY = new TrackGroupListImpl(ImmutableList.of());

    public final List items;

    public TrackGroupListImpl(ImmutableList items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
