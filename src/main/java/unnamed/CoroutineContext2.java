package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext under the name the code uses. */
public interface CoroutineContext2 extends CoroutineContext {
}
