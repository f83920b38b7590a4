/*
 * A Resolver whose resolve always throws IllegalStateException, so no result is ever returned.
 */
package unnamed;

public final class PendingResult extends Resolver {
    @Override
    public final ResolverResult resolve() {
        throw new IllegalStateException("Resolution is pending");
    }
}
