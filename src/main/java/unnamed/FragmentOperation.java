package unnamed;

/**
 * A fragment view operation; a is the state its view ends in.
 */
public final class FragmentOperation {
    public Object a;
}
