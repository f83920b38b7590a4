package unnamed;

import com.google.common.collect.ImmutableMap;

/** Guava's ImmutableMap.Builder under the name the code uses. */
public class ValueMapBuilder extends ImmutableMap.Builder<Object, Object> {
}
