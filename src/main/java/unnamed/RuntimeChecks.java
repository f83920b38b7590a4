package unnamed;

import kotlin.jvm.internal.Intrinsics;


/** kotlin.jvm.internal.Intrinsics under another name the code uses. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
