package unnamed;

/** Guava's Multimap as a marker: values listed per key. */
public interface BaseProvider {
}
