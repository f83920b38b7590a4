package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2, as implemented by a two-argument function reference. */
public interface SuspendFunction extends Function2 {
}
