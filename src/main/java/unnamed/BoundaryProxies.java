package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Views a WebView boundary object as a boundary interface (androidx.webkit's BoundaryInterfaceReflectionUtil). */
public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    /**
     * A null handler gives null, not a proxy.
     */
    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy implements only type, so every call goes to handler.invoke; type must be
        // visible to this class's loader.
        return type.cast(Proxy.newProxyInstance(BoundaryProxies.class.getClassLoader(), new Class[]{type}, handler));
    }
}
