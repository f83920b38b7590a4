/*
 * Lifecycle states declared from DESTROYED up to RESUMED, so ordinal order ranks them.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    LifecycleState() {
    }
}
