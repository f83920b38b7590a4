/*
 * Handles touches in one of two modes chosen by kind; any value other than 1 is treated as the
 * subtitle drag and casts target to the player activity.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.jalneno.lite.app.PlayerActivity

/**
 * Kind 1 hands the player surface's touches to the gesture detector. Kind 2 drags the subtitles
 * and saves where they were dropped.
 */
class TouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    /**
     * The last pointer position in screen coordinates, which stay steady while the subtitle view
     * moves under the finger.
     */
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 1) return (target as GestureDetector).onTouchEvent(event)
        val activity = target as PlayerActivity
        val subtitles = activity.binding.subtitleView
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Adds only the movement since the previous event, so a drag from rawX 100 to 130
                // shifts the subtitles by 30 pixels.
                subtitles.translationX += event.rawX - lastX
                subtitles.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP -> activity.getSharedPreferences("v3_player_prefs", Context.MODE_PRIVATE).edit()
                .putFloat("sub_x", subtitles.translationX)
                .putFloat("sub_y", subtitles.translationY)
                .apply()
        }
        // Consuming every event keeps the later MOVE and UP events coming to this listener.
        return true
    }
}
