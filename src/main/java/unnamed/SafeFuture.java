package unnamed;

/**
 * The future a completer hands out; results go to its delegate.
 */
public final class SafeFuture {
    /**
     * Public and reassignable. Each result goes to whichever future the field holds at that
     * moment.
     */
    public ResolvableFuture delegate;
}
