package unnamed;

/** gRPC RetryingNameResolver.ResolutionResultListener: the helper attached to a wrapped result. */
public final class RetryingHelper {
    /**
     * This helper is stored in a result's attributes under ResolverHolder.HELPER_KEY.
     */
    public final ResolverHolder resolver;

    public RetryingHelper(ResolverHolder resolver) {
        this.resolver = resolver;
    }
}
