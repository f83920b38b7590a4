package unnamed

import java.security.MessageDigest

/** Glide's Option.CacheKeyUpdater: f() is update(). */
interface hi0 {
    fun f(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
