/*
 * On a click, opens the download URL with a view intent, or shows a short toast naming the version
 * when the URL is empty.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.jalneno.lite.app.MainActivity

/** The update dialog's Update Now: the new version's download opens in the browser. */
class UpdateNowClickListener(
    private val views: PlaylistManager,
    private val activity: MainActivity,
    private val downloadUrl: String,
    private val versionName: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (downloadUrl.isEmpty()) {
            Toast.makeText(activity, "Download link for v$versionName is not available", Toast.LENGTH_SHORT).show()
            return
        }
        // Any app that handles the URL's scheme opens it; startActivity throws
        // ActivityNotFoundException when no app does.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
    }
}
