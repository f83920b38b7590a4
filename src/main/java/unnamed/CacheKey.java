/*
 * Holds a version, offset, length and byte array as a key compared by array content, so keys built
 * from different arrays with the same bytes are equal and hash alike; the array is kept as given,
 * not copied.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
  public final int version;
  public final byte[] payload;
  public final int offset;
  public final int length;

  public CacheKey(int version, byte[] payload, int offset, int length) {
    this.version = version;
    this.payload = payload;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || CacheKey.class != obj.getClass()) {
      return false;
    }

    CacheKey cacheKey = (CacheKey) obj;
    return this.version == cacheKey.version
        && this.offset == cacheKey.offset
        && this.length == cacheKey.length
        && Arrays.equals(this.payload, cacheKey.payload);
  }

  @Override
  public final int hashCode() {
    // For example, payload hash h, version 2, offset 1 and length 4 give ((h + 62) * 31 + 1) * 31
    // + 4; a null payload hashes as 0.
    return ((Arrays.hashCode(this.payload) + (this.version * 31)) * 31 + this.offset) * 31
        + this.length;
  }
}
