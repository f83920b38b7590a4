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
)
