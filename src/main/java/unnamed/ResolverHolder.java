package unnamed;

import java.util.concurrent.Executor;

/**
 * gRPC RetryingNameResolver: the executor that its listener's work runs on, and a fresh
 * resolution. HELPER_KEY is the attribute key that a retry helper is stored under.
 */
public abstract class ResolverHolder {
    /**
     * Keys compare by identity, so no other code can produce an equal key.
     */
    public static final Object HELPER_KEY = new Object();

    public final Executor executor;

    public ResolverHolder(Executor executor) {
        this.executor = executor;
    }

    /**
     * RetryTask calls this to resolve again after an error.
     */
    public abstract void resolve();
}
