package com.jalneno.lite.app.model

import java.util.UUID

/**
 * A user playlist, stored as JSON under "playlists" (SourceManager): type "M3U" (url is the
 * playlist URL), "XTREAM" (url is the server, with username and password) or "FILE" (url is the
 * file's URI). channelCount and lastUpdated are set after an import.
 */
data class Playlist(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val type: String,
    val url: String,
    val username: String? = null,
    val password: String? = null,
    val isPinned: Boolean = false,
    val channelCount: Int = 0,
    val lastUpdated: Long = 0L
) {
    /**
     * The defaulted constructor in the form the Java callers use: bit 0 of mask leaves id to its
     * default (a new UUID); the other arguments arrive already at their defaults (null, false, 0).
     */
    constructor(
        id: String?, name: String, type: String, url: String, username: String?, password: String?,
        isPinned: Boolean, channelCount: Int, lastUpdated: Long, mask: Int, marker: Any?
    ) : this(if (mask and 1 != 0 || id == null) UUID.randomUUID().toString() else id, name, type, url, username, password, isPinned, channelCount, lastUpdated)
}
