package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections' ArraysKt under the name the code uses. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
