package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Caches one backend per name. Factory lookup and creation happen only on the first request for
 * that name.
 */
public final class BackendRegistry {

    public final HashMap backendCache = new HashMap();
    public final ChatRepository creationConfig;
    public final Resolution factoryRegistry;

    public BackendRegistry(Context context, ChatRepository config) {
        Resolution factoryRegistry = new Resolution(context, 10);
        this.factoryRegistry = factoryRegistry;
        this.creationConfig = config;
    }

    /**
     * Synchronized so concurrent first requests for one name create a single backend;
     * factory.create runs while holding the lock.
     */
    public final synchronized TransportBackend getOrCreateBackend(String str) {
        if (backendCache.containsKey(str)) {
            return (TransportBackend) backendCache.get(str);
        }
        CctBackendFactory factory = factoryRegistry.getBackendFactory(str);
        if (factory == null) {
            // Nothing is cached here, so a later call repeats the factory lookup.
            return null;
        }
        ChatRepository config = creationConfig;
        CreationContext creationContext = new CreationContext((Context) config.context, (Clock) config.wallClock, (Clock) config.monotonicClock, str);
        TransportBackend backendInstance = factory.create(creationContext);
        // A null result from create is cached too, because the hit check uses containsKey rather
        // than a null get.
        backendCache.put(str, backendInstance);
        return backendInstance;
    }
}
