/*
 * Holds resumable state for a suspended getLastRequestTimestamp call on one manager.
 */
package unnamed;

import com.jalneno.lite.app.util.SecurityManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestTimestampContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecurityManager manager;

    public RequestTimestampContinuation(SecurityManager securityManager, Continuation continuation) {
        super(continuation);
        this.manager = securityManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, stores the resumed value, then
        // passes this same object back into getLastRequestTimestamp.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getLastRequestTimestamp(this);
    }
}
