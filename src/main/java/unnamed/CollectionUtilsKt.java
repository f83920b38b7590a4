package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' CollectionsKt under the name the code uses. */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** The elements of first followed by those of second, in a new list (plus builds an ArrayList). */
    public static <T> ArrayList<T> plus(Iterable<? extends T> first, Collection<? extends T> second) {
        return (ArrayList<T>) CollectionsKt.plus(first, second);
    }

    /** plus under the name concat. */
    public static <T> ArrayList<T> concat(Iterable<? extends T> first, Collection<? extends T> second) {
        return plus(first, second);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.toMutableList(elements);
    }
}
