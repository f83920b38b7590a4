package unnamed;

/**
 * Implemented by objects that expose a Lifecycle to callers.
 */
public interface HasLifecycle {

    Lifecycle getLifecycle();
}
