package unnamed

import android.content.Context
import com.google.gson.Gson
import com.jalneno.lite.app.model.ChatMessage

/** The theatre chat's data (messaging endpoints); the theatre issue completes it. */
class ChatRepository(context: Context) {
    val appContext: Context = context.applicationContext
    val gson = Gson()

    /** The chat's current messages. */
    fun loadComments(): ChatComments {
        // The theatre issue completes this (the messages fetch, as ChatRepositoryFetch kind 0).
        return ChatComments(emptyList())
    }
}

/** The messages loadComments returns. */
class ChatComments(val items: List<ChatMessage>)
