package unnamed;

import java.util.Arrays;

public final class CacheKey2 {
    public String url;
    public AttributeBag signature;
    public ExtraSettings transformation;

    @Override
    public final boolean equals(Object o) {
        // url and signature must be non-null on this key, or equals throws NullPointerException.
        // transformation may be null on either side.
        if (o instanceof CacheKey2) {
            CacheKey2 c2 = (CacheKey2) o;
            return url.equals(c2.url)
                    && signature.equals(c2.signature)
                    && ThreadContextState.safeEquals(null, null)
                    && ThreadContextState.safeEquals(transformation, c2.transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The null slot mirrors the null comparison in equals, so equal keys hash equally.
        return Arrays.hashCode(new Object[] {url, signature, (Object) null, transformation});
    }
}
