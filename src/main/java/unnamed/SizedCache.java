package unnamed;

import com.bumptech.glide.util.LruCache;

/**
 * Glide's {@link LruCache}, with the size and eviction hooks under the names the caches use;
 * maxSize is the limit it was made with.
 */
public abstract class SizedCache extends LruCache<Object, Object> {
    public long maxSize;

    public SizedCache(long maxSize) {
        super(maxSize);
        // A separate field from the base class's own limit. Changing it does not resize the cache.
        this.maxSize = maxSize;
    }

    public abstract int sizeOf(Object item);

    public abstract void entryRemoved(Object key, Object item);

    /**
     * Glide calls these two hooks, which forward to the names the subclasses implement.
     */
    @Override
    protected int getSize(Object item) {
        return sizeOf(item);
    }

    @Override
    protected void onItemEvicted(Object key, Object item) {
        entryRemoved(key, item);
    }
}
