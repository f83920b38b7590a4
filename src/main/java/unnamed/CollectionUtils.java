package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionUtils {
    /** A copy of the collection to iterate while the original may change. */
    public static ArrayList getSnapshot(Collection collection) {
        return new ArrayList(collection);
    }

    /** kotlin.collections' toCollection(ArrayList()): a new list holding the collection's items. */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}
