package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' EmptyList under the name the code uses. */
public final class EmptyItems {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
