/*
 * Bundles a Context, an LruCache keyed and valued by plain Object, a PoolConfig carrying the size,
 * a version number and a strict flag; every field is final and set once by the constructor.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

/** A pool of cached resources made from a Context. */
public final class ResourcePool {
    public final Context context;
    public final LruCache<Object, Object> cache;
    public final PoolConfig config;
    public final int version;
    public final boolean strict;

    public ResourcePool(Context context, LruCache<Object, Object> cache, PoolConfig config, int version, boolean strict) {
        this.context = context;
        this.cache = cache;
        this.config = config;
        this.version = version;
        this.strict = strict;
    }
}
