package unnamed;

import android.os.Trace;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/** kotlin.jvm.internal.Intrinsics under the name some of the code uses. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** androidx.lifecycle's lifecycleScope extension. */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return Intrinsics.getLifecycleScope(owner);
    }

    /** The same lifecycleScope, under the getter name other code uses. */
    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return Intrinsics.getLifecycleScope(owner);
    }

    /** androidx.core's TraceCompat.beginSection: a trace section, closed by Trace.endSection. */
    public static void beginTraceSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
