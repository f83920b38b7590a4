package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' collectionSizeOrDefault under the name the code uses. */
public final class CollectionSizeKt {
    private CollectionSizeKt() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeOf(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
