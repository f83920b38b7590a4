package unnamed;

/** Guava AbstractMapBasedMultimap: the multimap whose map views these are. */
public interface MapOwner {
}
