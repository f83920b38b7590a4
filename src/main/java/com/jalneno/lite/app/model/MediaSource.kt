package com.jalneno.lite.app.model

/** A VOD source is a named, playable URL with its headers: the same parcel as a stream link. */
typealias MediaSource = StreamLink
