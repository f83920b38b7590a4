package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.model.TheatreShow

/**
 * The theatre's schedule list as the theatre screen keeps it (its rows are ContentListAdapter's
 * kind 1, still in pending/; the theatre issue joins the two).
 */
abstract class ScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Archived shows first, then the active ones. */
    @JvmField var items: List<TheatreShow> = emptyList()
}
