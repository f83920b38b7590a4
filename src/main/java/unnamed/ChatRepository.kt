package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

/** The theatre chat's data from the messaging endpoints (ChatRepositoryFetch does the requests). */
class ChatRepository(context: Context) {
    /**
     * The application context, so the repository never keeps an activity alive.
     */
    val appContext: Context = context.applicationContext
    val gson = Gson()
    /**
     * Starts empty: no messages, a count of 0, and neither paused nor loading.
     */
    val stateHolder = MutableStateFlow(ChatState())

    /** Sends the heartbeat and returns how many devices are online. */
    fun count(): Int = ChatRepositoryFetch(this, 1).run() as Int

    /** Fetches the messages; on failure the last state. */
    fun messages(): ChatState = ChatRepositoryFetch(this, 0).run() as ChatState

    /** The chat's current messages (as messages() fetches them). */
    fun loadComments(): ChatState = messages()
}
