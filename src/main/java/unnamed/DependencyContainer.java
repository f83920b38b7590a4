package unnamed;

/** Holds the two dependencies a ChatDependencies bundle is made of. */
public class DependencyContainer {
    /**
     * Both are null until assigned.
     */
    public Object client;
    public Object repository;
}
