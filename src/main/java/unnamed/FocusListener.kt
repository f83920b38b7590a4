package unnamed

import android.view.View

/** TV focus on a control: the focused view grows a little and comes back on focus loss. */
class FocusListener(private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // 1.15 grows the view by 15 percent, and 1 restores it, so repeated focus changes never
        // compound.
        val scale = if (hasFocus) 1.15f else 1f
        v.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }
}
