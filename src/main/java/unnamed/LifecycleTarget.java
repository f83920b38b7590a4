package unnamed;

/** What ClassBinding binds to a class and Prioritized extends (library shell). */
public interface LifecycleTarget {
}
