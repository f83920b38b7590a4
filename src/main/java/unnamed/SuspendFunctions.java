/*
 * Two untyped operations: run with a continuation and input, and map a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunctions {
    public Object invokeWithScope(Continuation continuation, Object input);

    public Object mapResult(Object obj);
}
