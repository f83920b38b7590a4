package unnamed;

/** A factory that makes one instance on request (a dependency-injection provider shape). */
public interface InstanceFactory {
    /**
     * Each request calls this; nothing here caches the result.
     */
    Object createInstance();
}
