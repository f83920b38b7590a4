/*
 * Hash key for a reflected method, identified only by name and parameter count. Declaring class
 * and parameter types are ignored, so overloads with the same name and count are equal keys.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectMethodKey {

    public final int paramCount;
    public final Method method;

    public ReflectMethodKey(Method method, int paramCount) {
        this.paramCount = paramCount;
        this.method = method;
        // Makes the method accessible at construction; this throws if the runtime denies access.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReflectMethodKey)) return false;
        ReflectMethodKey other = (ReflectMethodKey) obj;
        return this.paramCount == other.paramCount && this.method.getName().equals(other.method.getName());
    }

    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals; e.g. "run" with 2 parameters gives "run".hashCode()
        // + 62.
        return method.getName().hashCode() + (paramCount * 31);
    }
}
