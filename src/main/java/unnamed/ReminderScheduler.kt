package unnamed

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jalneno.lite.app.R
import com.jalneno.lite.app.TheatreActivity
import com.jalneno.lite.app.model.TheatreShow

/**
 * Show reminders for the fetched theatre schedule (the home screen asks for the notification
 * permission before its theatre prefetch): each upcoming show gets one alarm at its start, which
 * posts a notification that opens the theatre. A new fetch replaces a show's alarm.
 */
object ReminderScheduler {
    const val CHANNEL = "theatre_reminders"

    fun scheduleReminders(context: Context, shows: List<TheatreShow>) {
        val alarms = context.getSystemService(AlarmManager::class.java)
        for (show in shows) {
            // Only upcoming shows with a positive start delay get an alarm. A show that has
            // already started is skipped.
            if (show.status != "UPCOMING" || show.starts_in_seconds <= 0) continue
            val intent = Intent(context, ReminderReceiver::class.java).putExtra("title", show.title)
            // The request code is the hash of the show id, so a later fetch for the same show hits
            // the same PendingIntent. FLAG_UPDATE_CURRENT then refreshes its title. Ids with equal
            // hashes share one alarm.
            val pending = PendingIntent.getBroadcast(context, show.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Seconds are converted to milliseconds: 90 s gives now + 90000. AlarmManager.set is
            // inexact, so the system may deliver the alarm late.
            alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + show.starts_in_seconds * 1000, pending)
        }
    }
}

/** A show's reminder alarm: the notification that it is starting. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Without a title, no notification is posted.
        val title = intent.getStringExtra("title") ?: return
        val manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so this can run on every
            // alarm.
            manager.createNotificationChannel(NotificationChannel(ReminderScheduler.CHANNEL, "Show reminders", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val open = PendingIntent.getActivity(context, 0, Intent(context, TheatreActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, ReminderScheduler.CHANNEL)
            .setSmallIcon(R.drawable.ic_theater_mode)
            .setContentTitle("$title is starting")
            .setContentText("Watch it now in the Theatre")
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The notification id is the title's hash, so shows with the same title replace each
        // other's notification.
        manager.notify(title.hashCode(), notification)
    }
}
