/*
 * Immutable pair that ties a Class to the LifecycleTarget handling it.
 */
package unnamed;

public final class ClassBinding {

    public final Class clazz;
    public final LifecycleTarget handler;

    public ClassBinding(Class clazz, LifecycleTarget lifecycleTarget) {
        this.clazz = clazz;
        this.handler = lifecycleTarget;
    }
}
