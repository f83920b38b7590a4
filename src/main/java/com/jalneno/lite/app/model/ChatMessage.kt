package com.jalneno.lite.app.model

/** One theatre chat message as the chat endpoint sends it (read with Gson). */
data class ChatMessage(
    val nickname: String,
    val timeStr: String,
    val text: String
)
