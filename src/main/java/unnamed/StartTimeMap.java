package unnamed;

import androidx.collection.SimpleArrayMap;

/** The start times of springs registered with a delay (an androidx.collection SimpleArrayMap). */
public final class StartTimeMap extends SimpleArrayMap<Object, Long> {
}
