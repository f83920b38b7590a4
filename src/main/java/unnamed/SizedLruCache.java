/*
 * Byte-bounded cache of CachedResource values that weighs each entry by its own size, hands
 * evicted values to the owner's recycler, and shrinks in response to memory-trim levels.
 */
package unnamed;

public final class SizedLruCache extends SizedCache {
    public CacheOwner engine;

    public SizedLruCache(long maxByteSize) {
        super(maxByteSize);
    }

    @Override
    public final int sizeOf(Object item) {
        CachedResource value = (CachedResource) item;
        if (value == null) return 1;
        return value.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object item) {
        CachedResource value = (CachedResource) item;
        // Evicted values are recycled only once engine has been set.
        if (engine != null && value != null) {
            engine.recycler.recycle(value, true);
        }
    }

    // Levels follow ComponentCallbacks2: 40 background, 20 UI hidden, 15 running critical.
    public final void trimMemory(int level) {
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            long currentLimit;
            synchronized (this) {
                currentLimit = maxSize;
            }
            // Example: with maxSize at 100 MB, level 20 trims to 50 MB. Levels below 20 other than
            // 15 leave the cache unchanged.
            trimToSize(currentLimit / 2);
        }
    }
}
