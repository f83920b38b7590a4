/*
 * Shows a sorted map's keys as a SortedSet by reading the map on every call, so the set follows
 * later changes to the map; each range view wraps the map's own headMap, subMap or tailMap in a
 * new set with the same owner.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/** Guava AbstractMapBasedMultimap.SortedKeySet: the keys of a sorted map, as a sorted view. */
public class OwnedSortedKeySet extends AbstractSet implements SortedSet {
    /**
     * owner is only handed on to the range views here.
     */
    public final MapOwner owner;
    public final SortedMap map;

    public OwnedSortedKeySet(MapOwner owner, SortedMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        // first and last throw NoSuchElementException when the map is empty, as firstKey and
        // lastKey do.
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new OwnedSortedKeySet(owner, map.headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new OwnedSortedKeySet(owner, map.subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new OwnedSortedKeySet(owner, map.tailMap(fromElement));
    }
}
