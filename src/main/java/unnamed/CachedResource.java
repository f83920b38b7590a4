package unnamed;

import com.bumptech.glide.load.engine.Resource;

/**
 * A Glide {@link Resource} held in a memory cache.
 */
public interface CachedResource extends Resource<Object> {
}
