package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Collects entries for a map that is then copied and frozen. */
public final class MapBuilder {
    /**
     * A HashMap, so order is not kept and a repeated key keeps its last value.
     */
    public final Map<Object, Object> entries = new HashMap<>();
}
