package unnamed;

import java.util.List;

public interface ListProvider extends BaseProvider {
    /**
     * Returns a raw List for the given value, so callers must cast its elements.
     */
    public abstract List get(Object value);
}
