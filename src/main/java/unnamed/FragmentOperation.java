package unnamed;

/**
 * A fragment view operation; a is the state its view ends in, and cancel() marks it canceled.
 */
public final class FragmentOperation {
    public Object a;
    public boolean isCanceled;

    public void cancel() {
        isCanceled = true;
    }
}
