package com.jalneno.lite.app.model

/** A stream the user added, stored as JSON under "streams" (SourceManager): its name and its URL. */
data class NetworkStream(val id: String, val name: String, val url: String)
