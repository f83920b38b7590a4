package unnamed;

/** A slot holding one object, read and replaced in place. */
public final class Holder {
    /**
     * A plain field, with no visibility guarantee between threads by itself.
     */
    public Object value;
}
