package unnamed

import java.security.GeneralSecurityException

/**
 * The theatre payload's decryption (AsyncAction's "encrypted" form). Its key is one that the app
 * keeps hidden, which this build does not hold: an encrypted payload stays undecoded and fails like
 * any other fetch error; the plain form is read as it is.
 */
object AesCrypto {
    fun decrypt(iv: String, data: String): String =
        throw GeneralSecurityException("The theatre payload's key is not in this build")
}
