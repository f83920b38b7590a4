package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionUtils {
    /** kotlin.collections' toCollection(ArrayList()): a new list holding the collection's items. */
    public static ArrayList toArrayList(Collection collection) {
        // The copy is independent of the collection, and a null collection throws
        // NullPointerException.
        return new ArrayList(collection);
    }
}
