package unnamed;

/**
 * A fragment view operation; a is the state its view ends in, and a() is cancel().
 */
public final class FragmentOperation {
    public Object a;
    public boolean isCanceled;

    public void a() {
        isCanceled = true;
    }
}
