/*
 * Wraps a SortedMap, returned by getSortedMap from the inherited delegate, so that range views and
 * the key set share this map's owner. Queries such as firstKey, lastKey and comparator read the
 * underlying map directly, while headMap, subMap and tailMap wrap its range views in new
 * OwnedSortedMap objects.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Sorted view over a map that belongs to an owner; its keys are exposed through a sorted key set
 * of the same owner.
 */
public class OwnedSortedMap extends OwnedMap implements SortedMap {

  /**
   * Cached key set, null until the first keySet call creates it and reused afterwards.
   */
  public SortedSet sortedKeySet;
  public final MapOwner owner;

  public OwnedSortedMap(MapOwner owner, SortedMap map) {
    super(owner, map);
    this.owner = owner;
  }

  /**
   * Builds a key set over the underlying sorted map with the same owner; getSortedKeySet calls it
   * once per map.
   */
  public SortedSet createSortedKeySet() {
    return new OwnedSortedKeySet(owner, getSortedMap());
  }

  @Override
  public final Comparator comparator() {
    return getSortedMap().comparator();
  }

  /**
   * Returns the inherited delegate cast to SortedMap.
   */
  public SortedMap getSortedMap() {
    return (SortedMap) delegate;
  }

  public SortedSet getSortedKeySet() {
    if (sortedKeySet == null) {
      sortedKeySet = createSortedKeySet();
    }
    return sortedKeySet;
  }

  @Override
  public final Object firstKey() {
    return getSortedMap().firstKey();
  }

  /**
   * Range views wrap the underlying map's view with the same owner; unlike keySet, each call makes
   * a new wrapper.
   */
  @Override
  public SortedMap headMap(Object toKey) {
    return new OwnedSortedMap(owner, getSortedMap().headMap(toKey));
  }

  @Override
  public Set keySet() {
    return getSortedKeySet();
  }

  @Override
  public final Object lastKey() {
    return getSortedMap().lastKey();
  }

  @Override
  public SortedMap subMap(Object fromKey, Object toKey) {
    return new OwnedSortedMap(owner, getSortedMap().subMap(fromKey, toKey));
  }

  @Override
  public SortedMap tailMap(Object fromKey) {
    return new OwnedSortedMap(owner, getSortedMap().tailMap(fromKey));
  }
}
