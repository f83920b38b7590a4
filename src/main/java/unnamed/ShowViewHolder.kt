package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One theatre show row; the theatre issue gives it its binding. */
class ShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
