package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.JobKt;

/** Kotlin stdlib and kotlinx.coroutines functions under the names the code uses. */
public final class StdlibUtils {
    private StdlibUtils() {
    }

    /** kotlinx.coroutines' CoroutineContext.cancel: cancels the context's Job. */
    public static void cancelScope(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** kotlin.ranges' until: from start up to, not including, end. */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }
}
