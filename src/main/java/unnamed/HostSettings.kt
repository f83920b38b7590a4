package unnamed

import java.net.URI

/**
 * Points one of the app's hosts at another server: the system property "host.<host>" (for example
 * host.worker.example=http://127.0.0.1:8080) replaces the scheme, host and port of URLs on that
 * host. Without it a URL is used as written.
 */
object HostSettings {
    @JvmStatic
    fun resolve(url: String): String {
        // A malformed url throws URISyntaxException here.
        val uri = URI(url)
        // A URL with no host looks up the key "host.null".
        val target = System.getProperty("host." + uri.host) ?: return url
        // Trailing slashes on target are trimmed before the path goes on, and any fragment is
        // dropped.
        return target.trimEnd('/') + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
