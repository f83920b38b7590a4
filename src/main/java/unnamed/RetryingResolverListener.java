/*
 * Wraps a name resolver listener. Errors are passed to the delegate and then followed by a retry
 * task on the holder's executor. Successful results gain a retry helper in their attributes before
 * being handed on. Results whose attributes already carry that helper are refused, so a given
 * result is wrapped only once.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RetryingResolverListener extends BaseNameResolver {
    public final BaseNameResolver delegate;
    public final ResolverHolder executorHolder;

    public RetryingResolverListener(ResolverHolder resolverHolder, BaseNameResolver nameResolver) {
        this.executorHolder = resolverHolder;
        this.delegate = nameResolver;
    }

    @Override 
    public final void onError(Status resolutionError) {
        this.delegate.onError(resolutionError);
        // The retry is queued only after the delegate has handled the error.
        this.executorHolder.executor.execute(new RetryTask(this, 5));
    }

    @Override 
    public final void acceptResolvedAddresses(ResolvedResult resolvedResult) {
        Attributes attributes = resolvedResult.attributes;
        // A helper already present means these results went through this wrapping before, which is
        // rejected with an exception.
        if (attributes.data.get(ResolverHolder.HELPER_KEY) != null) {
            throw new IllegalStateException("RetryingNameResolver can only be used once to wrap a NameResolver");
        }
        List list = resolvedResult.addresses;
        ServiceConfig serviceConfig = resolvedResult.serviceConfig;
        // copy the attributes with the retry helper added under its key
        IdentityHashMap identityHashMap = new IdentityHashMap(1);
        identityHashMap.put(ResolverHolder.HELPER_KEY, new RetryingHelper(this.executorHolder));
        for (Map.Entry entry : (Set<Map.Entry>) attributes.data.entrySet()) {
            if (!identityHashMap.containsKey(entry.getKey())) {
                identityHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Attributes wrappedAttributes = new Attributes(identityHashMap);
        // Addresses and service config pass through unchanged; only the attributes differ.
        ResolvedResult wrappedResult = new ResolvedResult(list, wrappedAttributes, serviceConfig);
        this.delegate.acceptResolvedAddresses(wrappedResult);
    }
}
