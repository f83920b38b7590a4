package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.model.ChatMessage

/** The theatre chat's message list; the theatre issue gives it its row layout. */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ChatMessage> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = items[position]
        (holder.itemView as TextView).text = "${message.nickname}: ${message.text}"
    }
}
