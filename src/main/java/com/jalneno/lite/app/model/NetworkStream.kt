package com.jalneno.lite.app.model

/** A stream the user added, stored as JSON under "streams" (SourceManager); the streams issue adds its other fields. */
data class NetworkStream(val id: String)
