package unnamed

import android.content.Context
import com.jalneno.lite.app.model.TheatreShow

/** Show reminders for the fetched theatre schedule. */
object ReminderScheduler {
    fun scheduleReminders(context: Context, shows: List<TheatreShow>) {
        // The theatre issue completes this, as far as the code implies.
    }
}
