/*
 * Holds the suspended state of a call to collector.emit. When the coroutine resumes, invokeSuspend
 * stores the result, marks the label and calls emit again with this object as its continuation.
 * emit then reads the saved fields to continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation extends ContinuationImpl {

    public final FlowCollector collector;
    public FlowCollector sourceCollector;
    public int labelState;
    public Object savedValue;
    public Object resultValue;

    public FlowCollectorContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit tells emit that this is a resumption rather than a fresh call. The
        // OR keeps the lower label bits intact.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
