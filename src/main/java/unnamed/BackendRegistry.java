/*
 * Lazily creates and caches one TransportBackend per backend name. getOrCreateBackend returns a
 * cached backend if there is one. Otherwise it asks the factory provider built from the Context
 * for a CctBackendFactory, builds a CreationContext from the stored context, both clocks and the
 * name, and caches the result.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    /**
     * Raw map from backend name to created backend. It is read and written only inside the
     * synchronized lookup.
     */
    public final HashMap backendCache = new HashMap();
    public final ContextFactory creationConfig;
    public final BackendFactoryProvider factoryRegistry;

    public BackendRegistry(Context context, ContextFactory config) {
        BackendFactoryProvider factoryRegistry = new BackendFactoryProvider(context);
        this.factoryRegistry = factoryRegistry;
        this.creationConfig = config;
    }

    public final synchronized TransportBackend getOrCreateBackend(String name) {
        if (backendCache.containsKey(name)) {
            return (TransportBackend) backendCache.get(name);
        }
        CctBackendFactory factory = factoryRegistry.getBackendFactory(name);
        // An unknown name returns null and caches nothing, so a later call with that name asks the
        // provider again.
        if (factory == null) {
            return null;
        }
        ContextFactory config = creationConfig;
        CreationContext creationContext = new CreationContext(config.context, config.eventClock, config.uptimeClock, name);
        TransportBackend backendInstance = factory.create(creationContext);
        backendCache.put(name, backendInstance);
        return backendInstance;
    }
}
