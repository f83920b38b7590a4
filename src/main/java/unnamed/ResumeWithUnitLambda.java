/*
 * Function that ignores its argument, resumes the stored continuation with Unit and returns Unit,
 * so a one-argument callback can finish a suspended coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeWithUnitLambda implements Function1<Object, Object> {
    public final Continuation continuation;

    public ResumeWithUnitLambda(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object it) {
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
