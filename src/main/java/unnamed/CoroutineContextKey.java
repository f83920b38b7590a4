package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context key (Kotlin's CoroutineContext.Key) as the code holds it. */
public final class CoroutineContextKey {
    public final CoroutineContext.Key<?> key;

    public CoroutineContextKey(CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
