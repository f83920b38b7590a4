package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWithUnitLambda implements SingleArgFunction {
    public final Continuation continuation;

    public ResumeWithUnitLambda(Continuation continuation) {
        this.continuation = continuation;
    }

    /**
     * Ignores its argument, resumes the continuation with Unit, and returns Unit.
     */
    @Override
    public final Object invoke(Object it) {
        this.continuation.resumeWith(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
