package unnamed;

/**
 * A fragment view operation; finalState is the state its view ends in, and cancel() marks it
 * canceled.
 */
public final class FragmentOperation {
    public Object finalState;
    public boolean isCanceled;

    public void cancel() {
        isCanceled = true;
    }
}
