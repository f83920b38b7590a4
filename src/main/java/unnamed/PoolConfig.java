package unnamed;

/** The size setting of a ResourcePool. */
public final class PoolConfig {
    /**
     * The size is taken as given: zero or a negative value is not rejected here.
     */
    public final int size;

    public PoolConfig(int size) {
        this.size = size;
    }
}
