package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class Diskcache {
    /** Caches nothing on disk. */
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
}
