/*
 * Shows chat messages in a RecyclerView, giving each row an avatar built from the nickname, plus
 * the nickname, time and text. A long press opens a popup whose selection goes to MainCallbacks
 * through a ContextMenuHolder that carries the row's view and message.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.R
import com.jalneno.lite.app.model.ChatMessage

/** The theatre chat's message list (item_chat_message); a long press offers Copy Text / Report. */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ChatMessage> = emptyList()

    /** The same list under the name the chat poll writes. */
    var messages: List<ChatMessage>
        get() = items
        set(value) {
            // Assigning a new list does not notify the adapter; the caller must call
            // notifyDataSetChanged or similar to redraw.
            items = value
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = items[position]
        val view = holder.itemView
        // Views are looked up by id on every bind rather than held by the holder, and the avatar
        // bitmap is regenerated each time.
        view.findViewById<ImageView>(R.id.ivChatAvatar).setImageBitmap(Avatars.create(message.nickname))
        view.findViewById<TextView>(R.id.tvChatNickname).text = message.nickname
        view.findViewById<TextView>(R.id.tvChatTime).text = message.timeStr
        view.findViewById<TextView>(R.id.tvChatText).text = message.text
        view.setOnLongClickListener { showMenu(it, message) }
    }

    private fun showMenu(view: View, message: ChatMessage): Boolean {
        val popup = PopupMenu(view.context, view)
        popup.menu.add("Copy Text")
        popup.menu.add("Report")
        val target = object : ContextMenuHolder() {}
        target.entry = ChatMenuEntry(view, message)
        // The chosen menu item goes to MainCallbacks along with the target, so the handler gets
        // both the action and the message it applies to.
        popup.setOnMenuItemClickListener { MainCallbacks(target).onMenuItemSelected(null, it) }
        popup.show()
        return true
    }
}
