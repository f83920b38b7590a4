package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * datatransport's BackendFactoryProvider: the factory for a backend name comes from the
 * "backend:&lt;factory class&gt;" meta-data of the TransportBackendDiscovery service in the
 * manifest, whose value lists the names that class serves. Without that service, no name has one.
 */
public final class BackendFactoryProvider {
    private static final String DISCOVERY_SERVICE = "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery";
    private static final String BACKEND_KEY_PREFIX = "backend:";

    public final Context context;

    public BackendFactoryProvider(Context context) {
        this.context = context;
    }

    public CctBackendFactory getBackendFactory(String name) {
        Bundle metaData;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context, DISCOVERY_SERVICE), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metaData == null) {
            return null;
        }
        for (String key : metaData.keySet()) {
            Object value = metaData.get(key);
            if (!key.startsWith(BACKEND_KEY_PREFIX) || !(value instanceof String)) {
                continue;
            }
            for (String backendName : ((String) value).split(",", -1)) {
                if (backendName.trim().equals(name)) {
                    String className = key.substring(BACKEND_KEY_PREFIX.length());
                    try {
                        return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException | ClassCastException e) {
                        Log.w("BackendRegistry", "Could not instantiate " + className, e);
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
