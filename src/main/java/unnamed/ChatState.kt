package unnamed

import com.jalneno.lite.app.model.ChatMessage

/** The theatre chat's state: its messages (newest first), the online count, and the fetch's flags. */
data class ChatState(
    val messages: List<ChatMessage> = emptyList(),
    val onlineCount: Int = 0,
    val isPaused: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
) {
    /** The messages, as the comment list reads them. */
    val items: List<ChatMessage> get() = messages
}
