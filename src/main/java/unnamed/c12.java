package unnamed;

import androidx.collection.LruCache;

/** androidx.collection.LruCache under the obfuscated name TokenManager uses for its small cache. */
public final class c12 extends LruCache<Object, Object> {
    public c12(int maxSize) {
        super(maxSize);
    }
}
