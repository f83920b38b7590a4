package unnamed

import android.view.View
import com.jalneno.lite.app.PlayerActivity

/** An on-screen numpad digit: it is typed into the channel number, and the overlay stays open. */
class DigitClickListener(private val activity: PlayerActivity, private val digit: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.numericEngine.onDigitPressed(digit)
        // Called after the digit, so the hide delay counts from this press.
        activity.scheduleHideMenu()
    }
}
