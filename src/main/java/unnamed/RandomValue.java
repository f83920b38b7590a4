package unnamed;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key made of one value (Glide's ObjectKey).
 */
public final class RandomValue implements Key {
    public final Object value;

    public RandomValue(Object value) {
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.value.toString().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RandomValue && this.value.equals(((RandomValue) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
