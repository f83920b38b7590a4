package unnamed;

/** Provides a value on request. */
public interface ValueProvider {
    /**
     * Returns the provided value; its type is left to the caller.
     */
    Object get();
}
