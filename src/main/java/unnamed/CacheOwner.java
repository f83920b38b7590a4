package unnamed;

/**
 * What owns a memory cache: it recycles the resources the cache evicts.
 */
public final class CacheOwner {
    /**
     * One recycler per owner, made with it and never replaced.
     */
    public final ResourceRecycler recycler = new ResourceRecycler();
}
