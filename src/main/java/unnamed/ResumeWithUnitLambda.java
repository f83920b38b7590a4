package unnamed;

public final class ResumeWithUnitLambda implements SingleArgFunction {
    public final ResumableContinuation continuation;

    public ResumeWithUnitLambda(ResumableContinuation continuation) {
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
