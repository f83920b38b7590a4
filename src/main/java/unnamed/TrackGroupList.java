package unnamed;

import java.util.List;

/** Guava's ImmutableList as the code types it. */
public interface TrackGroupList extends List {
}
