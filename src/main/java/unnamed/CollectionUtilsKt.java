package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin.collections.CollectionsKt under the name the code uses. */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** The elements of first, then those of second (Kotlin's Iterable.plus). */
    public static <T> ArrayList<T> plus(Iterable<? extends T> first, Collection<? extends T> second) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : first) {
            result.add(element);
        }
        result.addAll(second);
        return result;
    }
}
