package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' listOf under the name the code uses. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
