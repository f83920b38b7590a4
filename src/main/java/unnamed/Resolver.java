package unnamed;

/** Base of PendingResult (library shell): gives a result on request. */
public abstract class Resolver {
    /**
     * Gives the result each time it is called. Nothing here caches the result.
     */
    public abstract ResolverResult resolve();
}
